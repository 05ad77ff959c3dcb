/*
 * Binds paged PostDetails to post_layout rows and wires each row's controls to
 * PostLayoutItemClickedListener. PagedListAdapter diffs pages with PostDiffCallback, and getItem
 * can return null for a row whose item is not loaded, so bindData accepts null. Like, collection
 * and comment actions update the PostDetails in place, either at once or from the listener's
 * callback. A callback changes the row's views only if the row still shows that same post, because
 * a recycled holder may have been rebound meanwhile.
 */
package uk.co.brinorio.eonnet.socialmodule.post.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.PostLayoutBinding
import uk.co.brinorio.eonnet.helpers.PostTypes
import uk.co.brinorio.eonnet.socialmodule.post.diffcallback.PostDiffCallback
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.PostLayoutItemClickedListener
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails

/**
 * The paged home feed. Rows use post_layout like the profile wall; reading an item through
 * getItem asks the paged list for the pages around it.
 */
class PostAdapter(
    var context: Context,
    var postLayoutItemClickedListener: PostLayoutItemClickedListener
) : PagedListAdapter<PostDetails, PostAdapter.MyViewHolder>(PostDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding: PostLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.post_layout, parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

    /**
     * Stable ids are the post ids, so a refreshed page keeps the rows of posts it still holds.
     */
    override fun getItemId(position: Int): Long {
        // A null item has no post id, so it reports NO_ID.
        return getItem(position)?.id ?: RecyclerView.NO_ID
    }

    /**
     * Inner, so the holder can use the adapter's context and listener.
     */
    inner class MyViewHolder(val postLayoutBinding: PostLayoutBinding) :
        RecyclerView.ViewHolder(postLayoutBinding.root) {

        fun bindData(postDetails: PostDetails?) {
            // The previous row's like listener must not see this row's checked state being bound.
            postLayoutBinding.cbLike.setOnCheckedChangeListener(null)
            postLayoutBinding.postDetails = postDetails
            if (postDetails != null && postDetails.channel.isNotEmpty() && !postDetails.channel[0].channelName.isNullOrBlank()) {
                // Selecting the label lets a long channel name scroll.
                postLayoutBinding.tvChannelName.isSelected = true
            }
            // Comparing through ?. makes a null post fail the test, which lets postDetails.url be
            // read below without a null check.
            if (postDetails?.type == PostTypes.IMAGE.ordinal) {
                postLayoutBinding.vpMultipleImagePreview.adapter =
                    MultipleImagePostAdapter(context, postDetails.url)
                postLayoutBinding.tabLayout.attachTo(postLayoutBinding.vpMultipleImagePreview)
            }
            postLayoutBinding.postLayoutItemClicked = postLayoutItemClickedListener
            // The zoom click passes the pager's current page, so the listener knows which picture
            // of the post was showing.
            postLayoutBinding.imgZoom.setOnClickListener {
                postLayoutItemClickedListener.onImgZoomClick(
                    postLayoutBinding.vpMultipleImagePreview.currentItem, postDetails
                )
            }
            // Bindings run before the new like listener is set, so any checked state the layout
            // binds lands while cbLike has no listener.
            postLayoutBinding.executePendingBindings()

            postLayoutBinding.cbLike.setOnCheckedChangeListener { buttonView, isChecked ->
                if (postDetails != null) {
                    // The post and its label change before the server answers. For example,
                    // checked with likeCounts 3 gives the both-liked text with 3.
                    postDetails.isLiked = isChecked
                    setLikeText(postDetails)
                    // The label then takes the count the server returns.
                    postLayoutItemClickedListener.onLikeClicked(buttonView, isChecked, postDetails) { likeResponse ->
                        postDetails.likeCounts = likeResponse.likeCount
                        // The reply can arrive after this holder was rebound to another post. The
                        // post object is still updated, but the identity check keeps a stale reply
                        // off the new row.
                        if (postLayoutBinding.postDetails === postDetails) {
                            setLikeText(postDetails)
                        }
                    }
                }
            }
            postLayoutBinding.cbPostAddToColl.setOnLongClickListener {
                postLayoutItemClickedListener.onCollectionLongClick(postDetails) { isCollection ->
                    postDetails?.isCollection = isCollection
                    if (postLayoutBinding.postDetails === postDetails) postLayoutBinding.cbPostAddToColl.isChecked = isCollection
                }
                // Returning true consumes the long press, so the checkbox does not also treat it
                // as a click.
                true
            }
            postLayoutBinding.cbPostAddToColl.setOnClickListener {
                // A post not yet in a collection goes to the default one; otherwise it is removed.
                if (postDetails != null && !postDetails.isCollection) {
                    postLayoutItemClickedListener.addPostToCollectionDefault(postDetails) { isCollection ->
                        postDetails.isCollection = isCollection
                        if (postLayoutBinding.postDetails === postDetails) postLayoutBinding.cbPostAddToColl.isChecked = isCollection
                    }
                } else {
                    // A null post also lands here. The listener gets null, and the ?. assignment
                    // leaves the model alone.
                    postLayoutItemClickedListener.removePostFromDefaultCollection(postDetails) { isRemoved ->
                        postDetails?.isCollection = !isRemoved
                        // isRemoved true unchecks the box; false leaves the post shown as
                        // collected.
                        if (postLayoutBinding.postDetails === postDetails) postLayoutBinding.cbPostAddToColl.isChecked = !isRemoved
                    }
                }
            }
            // One lambda serves both the icon and the count label, so either tap opens comments
            // with the same count callback.
            val onComment = { _: Any ->
                postLayoutItemClickedListener.onCommentClick(postDetails) { count ->
                    postDetails?.commentCounts = count
                    if (postLayoutBinding.postDetails === postDetails) postLayoutBinding.txtPostComments.text =
                        context.getString(R.string.post_comment_string, count.toString())
                }
            }
            postLayoutBinding.imgComment.setOnClickListener(onComment)
            postLayoutBinding.txtPostComments.setOnClickListener(onComment)
        }

        /**
         * The like label: checked with a count names the count, checked at zero names only the
         * user, unchecked shows the plain count.
         */
        private fun setLikeText(postDetails: PostDetails) {
            // The branch reads cbLike's checked state, not postDetails.isLiked. Checked with 0
            // likes picks the user-only string; unchecked with 5 picks the plain string filled
            // with 5.
            val text = if (postLayoutBinding.cbLike.isChecked && postDetails.likeCounts > 0) {
                context.getString(R.string.post_like_formated_text_when_bothLiked_for_video, postDetails.likeCounts.toString())
            } else if (postLayoutBinding.cbLike.isChecked) {
                context.getString(R.string.post_like_formated_text_when_userLiked_for_video)
            } else {
                context.getString(R.string.post_like_formated_text_for_video, postDetails.likeCounts.toString())
            }
            // The chosen string is parsed as HTML in legacy mode, so any tags in it become styling
            // on txtLike.
            postLayoutBinding.txtLike.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }
}
