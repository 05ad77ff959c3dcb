/*
 * Shows a list of post headers in which each PostUpload's type picks either an add-post card or an
 * upload-progress card. The add-post card sends its clicks to the AddPostClickListener, or opens
 * the user's profile. Each upload card watches PostUploadService's shared progress and upload
 * LiveData only while its view is attached to the window. When the upload value changes, the card
 * removes its own PostUpload from headerList.
 */
package uk.co.brinorio.eonnet.socialmodule.post.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.AddPostCardBinding
import uk.co.brinorio.eonnet.helpers.HeaderType
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.AddPostClickListener
import uk.co.brinorio.eonnet.socialmodule.post.model.PostUpload
import uk.co.brinorio.eonnet.socialmodule.post.service.PostUploadService
import uk.co.brinorio.eonnet.userprofile.view.activities.UserProfileActivity
import uk.co.brinorio.eonnet.utils.Utils

/**
 * The caller's headerList is changed in place by addItem and removeItem, so the caller and the
 * adapter share it.
 */
class AddPostAdapter(
    var context: Context,
    var headerList: MutableList<PostUpload>,
    val addPostClickListener: AddPostClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the ordinal that getItemViewType returns, so an item whose type is
        // UPLOAD_POST gets the upload_post_card layout.
        return if (viewType == HeaderType.ADD_POST.ordinal) {
            val addPostCardBinding: AddPostCardBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.add_post_card,
                parent, false
            )

            AddPostHolder(addPostCardBinding)
        } else if (viewType == HeaderType.UPLOAD_POST.ordinal) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.upload_post_card, parent, false)

            UploadPostViewHolder(view)
        } else {
            // Any other type falls back to the add-post card, but onBindViewHolder binds nothing
            // for it.
            val addPostCardBinding: AddPostCardBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.add_post_card,
                parent, false
            )
            AddPostHolder(addPostCardBinding)
        }
    }

    override fun getItemCount(): Int {
        return headerList.size

    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Listeners are set again on every bind, which replaces those left on a recycled holder.
        val viewType = getItemViewType(position)
        if (viewType == HeaderType.ADD_POST.ordinal) {
            (holder as AddPostHolder).addPostCardBinding.imgGallery.setOnClickListener {
                addPostClickListener.openAddPostScreen()
            }
            holder.addPostCardBinding.txtAddPostCard.setOnClickListener {
                addPostClickListener.openAddPostScreen()
            }
            holder.addPostCardBinding.imgProfile.setOnClickListener {
                val intent = Intent(context, UserProfileActivity::class.java)
                // The profile screen gets the current user's id from Utils under the "profileId"
                // extra.
                intent.putExtra("profileId", Utils.getUserId(context))
                context.startActivity(intent)
            }
        } else if (viewType == HeaderType.UPLOAD_POST.ordinal) {
            (holder as UploadPostViewHolder).postUpload = headerList[position]
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The returned ordinal must match the HeaderType checks in onCreateViewHolder and
        // onBindViewHolder.
        return headerList[position].type.ordinal
    }


    fun addItem(postUpload: PostUpload) {
        // Duplicates are found with equals, so adding an equal PostUpload a second time changes
        // nothing.
        if (!headerList.contains(postUpload)) {
            headerList.add(postUpload)
            notifyDataSetChanged()
        }
    }

    fun removeItem(position: Int) {
        // An out-of-range position throws before any notify happens.
        headerList.removeAt(position)
        notifyDataSetChanged()
    }

    fun removeItem(postUpload: PostUpload) {
        // If the item is absent, the list is unchanged but a full refresh still runs.
        headerList.remove(postUpload)
        notifyDataSetChanged()
    }

    inner class AddPostHolder(val addPostCardBinding: AddPostCardBinding) :
        RecyclerView.ViewHolder(addPostCardBinding.root)

    inner class UploadPostViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val progressBar: ProgressBar = itemView.findViewById(R.id.pbPostUploadProgress)
        val txtUploadPercentage: TextView =
            itemView.findViewById(R.id.txtPostUploadPercentage)
        /**
         * onBindViewHolder sets this, and uploadingObserver uses it to remove this card's item.
         */
        var postUpload: PostUpload? = null
        private var attaching = false
        /**
         * Holds the upload value this card has already seen, at construction or at the last
         * detach, so re-attaching does not count an old value as a change.
         */
        private var seenUploading: Any? = PostUploadService.postUploading.value
        private val progressObserver = Observer<Int> {
            progressBar.progress = it
            txtUploadPercentage.text = "$it %"
        }
        private val uploadingObserver = Observer<Any?> {
            // observeForever sends an existing value to a new observer at once, while attaching is
            // true. If that value is the same instance as seenUploading, it is skipped; any later
            // change removes the card.
            if (attaching && it === seenUploading) return@Observer
            postUpload?.let { it1 -> removeItem(it1) }
        }

        init {
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    PostUploadService.uploadingProgress.observeForever(progressObserver)
                    // attaching must be true only while observeForever runs, so that only the
                    // initial delivery is filtered.
                    attaching = true
                    PostUploadService.postUploading.observeForever(uploadingObserver)
                    attaching = false
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // Removing both observers on detach stops an off-screen holder from updating
                    // views or removing items.
                    PostUploadService.uploadingProgress.removeObserver(progressObserver)
                    PostUploadService.postUploading.removeObserver(uploadingObserver)
                    // The value is recorded after removal, so a change made while detached still
                    // removes the card on the next attach.
                    seenUploading = PostUploadService.postUploading.value
                }
            })
        }
    }

}
