/*
 * Shows a paged list of users who liked a post, with one data-bound card for each like. The paging
 * base class compares pages using the comparator, matching rows by likeId and then comparing whole
 * objects. onCreateViewHolder inflates the card, and the holder binds the item and makes the
 * avatar and the name open that user's profile. animate uses lastPosition to choose a direction
 * from the scroll order.
 */
package uk.co.brinorio.eonnet.socialmodule.post.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.PostLikedUserCardBinding
import uk.co.brinorio.eonnet.socialmodule.post.model.PostLikedUserDetails
import uk.co.brinorio.eonnet.userprofile.view.activities.UserProfileActivity

class PostLikesAdapter(var context: Context) :
    PagedListAdapter<PostLikedUserDetails, PostLikesAdapter.MyViewHolder>(LiKES_COMPARATOR) {

    /**
     * -1 means nothing has been animated yet, so the first animate call always takes the
     * slide-from-bottom branch.
     */
    var lastPosition = -1

    companion object {
        /**
         * A matching likeId marks the same row, and only then is content checked with the model's
         * equals, so a changed like is redrawn in place.
         */
        private val LiKES_COMPARATOR = object : DiffUtil.ItemCallback<PostLikedUserDetails>() {
            override fun areItemsTheSame(
                oldItem: PostLikedUserDetails,
                newItem: PostLikedUserDetails
            ) =
                oldItem.likeId == newItem.likeId

            override fun areContentsTheSame(
                oldItem: PostLikedUserDetails,
                newItem: PostLikedUserDetails
            ) =
                newItem.equals(oldItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutCardBinding: PostLikedUserCardBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.post_liked_user_card,
                parent,
                false
            )
        return MyViewHolder(layoutCardBinding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        // getItem can return null for a placeholder that has not loaded yet, which is why bindData
        // takes a nullable item.
        holder.bindData(getItem(position))
    }

    inner class MyViewHolder(itemBinding: PostLikedUserCardBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        val itemLayoutBinding: PostLikedUserCardBinding = itemBinding
        fun bindData(postLikedUserDetails: PostLikedUserDetails?) {
            itemLayoutBinding.postLikedUserData = postLikedUserDetails
            itemLayoutBinding.executePendingBindings()

            itemLayoutBinding.imgUserImage.setOnClickListener {
                // If the item was null, the safe call gives null and toString sends the text
                // "null" as profileId.
                context.startActivity(
                    Intent(
                        context,
                        UserProfileActivity::class.java
                    ).putExtra(
                        "profileId", postLikedUserDetails?.userId.toString()
                    )
                )
            }
            itemLayoutBinding.txtLikedUserName.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        UserProfileActivity::class.java
                    ).putExtra(
                        "profileId", postLikedUserDetails?.userId.toString()
                    )
                )
            }
        }
    }

    fun animate(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val animation: Animation = AnimationUtils.loadAnimation(
            context,
            if (position > lastPosition) R.anim.item_animation_slidefrombottom else R.anim.item_animation_falldown
        )
        viewHolder.itemView.startAnimation(animation)
        lastPosition = position
    }
}
