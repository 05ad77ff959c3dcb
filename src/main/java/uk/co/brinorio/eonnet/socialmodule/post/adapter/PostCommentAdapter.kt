/*
 * Shows a paged list of post comments in a RecyclerView, with each card filled through data
 * binding and, when the comment has replies, a nested list run by SubCommentAdapter.
 * onBindViewHolder sets up long-press handling, which hands the comment to
 * PostCommentItemClickedListener; the listener's callback either removes the row or swaps in an
 * edited comment. MyViewHolder.bindData sets up everything else on the card: the reply list and
 * its show/hide toggle, paging of replies with lastSubCommentIndex as the cursor, opening
 * profiles, replying and reporting. The listener's callbacks then write their results back into
 * the holder's binding and adapters.
 */
package uk.co.brinorio.eonnet.socialmodule.post.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.PostCommentCardBinding
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.PostCommentItemClickedListener
import uk.co.brinorio.eonnet.socialmodule.post.model.CommentDeleteResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.PostComment
import uk.co.brinorio.eonnet.userprofile.view.activities.UserProfileActivity

class PostCommentAdapter(
    var context: Context,
    val postCommentItemClickedListener: PostCommentItemClickedListener,
) :
    PagedListAdapter<PostComment, PostCommentAdapter.MyViewHolder>(DiffCallback()) {
    val TAG = "PostCommentAdapter"

    var lastPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemLayoutBinding: PostCommentCardBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.post_comment_card, parent,
            false
        )
        val viewHolder = MyViewHolder(itemLayoutBinding)
        // Holders are never recycled, so each one keeps its own subCommentAdapter, cursor and
        // click listeners tied to the comment it was first bound to.
        viewHolder.setIsRecyclable(false)
        return viewHolder
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.setIsRecyclable(false)
        holder.bindData(getItem(position))

        // The callback receives either a CommentDeleteResponse, which removes this row, or an
        // updated PostComment, which is written into the binding before the whole list is redrawn.
        // Returning true consumes the long press.
        holder.itemLayoutBinding.root.setOnLongClickListener {
            if (getItem(position) != null) {
                postCommentItemClickedListener.onCommentLongClick(getItem(position)!!) {
                    if (it is CommentDeleteResponse) {
                        notifyItemRemoved(position)
                    } else if (it is PostComment) {
                        holder.itemLayoutBinding.postComment = it
                        notifyDataSetChanged()
                    }
                }
            }
            return@setOnLongClickListener true

        }
        holder.itemLayoutBinding.txtCommentText.setOnClickListener {
            Timber.d("$TAG" + "comment text clicked")
        }
        // A long press on the comment text is passed on to the card root, so it opens the same
        // long-press action as the rest of the card; returning false leaves the event unconsumed
        // by the text view.
        holder.itemLayoutBinding.txtCommentText.setOnLongClickListener {
            holder.itemLayoutBinding.root.performLongClick()
            return@setOnLongClickListener false

        }
    }

    /**
     * Picks slide-from-bottom when the position is past the last animated one and fall-down
     * otherwise. For example, with lastPosition at -1, position 0 slides from the bottom and sets
     * lastPosition to 0; animating 0 again then uses fall-down.
     */
    fun animate(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val animationResource =
            if (position > lastPosition) R.anim.item_animation_slidefrombottom else R.anim.item_animation_falldown
        val animation: Animation = AnimationUtils.loadAnimation(context, animationResource)
        viewHolder.itemView.startAnimation(animation)
        lastPosition = position
    }

    inner class MyViewHolder(val itemLayoutBinding: PostCommentCardBinding) :
        RecyclerView.ViewHolder(itemLayoutBinding.root) {
        /**
         * Cursor for loading more replies: the commentId of the last reply currently in the nested
         * list.
         */
        var lastSubCommentIndex: Long = 0
        var subCommentAdapter: SubCommentAdapter? = null

        fun bindData(postComment: PostComment?) {
            // Top-level cards bind 0L as parentCommentId, the same value passed as the first
            // argument of onReplyClick below.
            itemLayoutBinding.parentCommentId = 0L
            itemLayoutBinding.postComment = postComment
            itemLayoutBinding.executePendingBindings()
            itemLayoutBinding.postCommentItemClickedListener = postCommentItemClickedListener
            // replyCount is a string, so it is parsed before comparing. The nested adapter gets a
            // mutable copy of subComments, so later appends do not touch the PostComment's own
            // list.
            if (postComment != null && postComment.replyCount.toLong() > 0) {
                subCommentAdapter = SubCommentAdapter(
                    context,
                    postComment.commentId,
                    subCommentList = postComment.subComments.toMutableList(),
                    postCommentItemClickedListener
                )
                itemLayoutBinding.rvSubCommentList.layoutManager = LinearLayoutManager(context)
                itemLayoutBinding.rvSubCommentList.adapter = subCommentAdapter
                // Relies on subComments being non-empty whenever replyCount is positive.
                lastSubCommentIndex = postComment.subComments[postComment.subComments.size - 1].commentId
                // For example, a replyCount of "5" shows the load-more link; with "3" it keeps
                // whatever visibility the layout gives it.
                if (postComment.replyCount.toLong() > 3) {
                    itemLayoutBinding.txtLoadMoreComment.visibility = View.VISIBLE
                }
            }
            itemLayoutBinding.txtCmtReplyTitle.setOnClickListener {
                if (itemLayoutBinding.llSubCommentData.visibility == View.VISIBLE) {
                    itemLayoutBinding.llSubCommentData.visibility = View.GONE
                    itemLayoutBinding.txtCmtReplyTitle.text = context.getString(R.string.view_replies)
                } else {
                    itemLayoutBinding.llSubCommentData.visibility = View.VISIBLE
                    itemLayoutBinding.txtCmtReplyTitle.text = context.getString(R.string.hide_replies)
                }
            }
            // Asks for replies after lastSubCommentIndex. The callback appends the returned
            // records, moves the cursor to the last record's id, or leaves it unchanged if none
            // came back, and hides the link once hasMore is false.
            itemLayoutBinding.txtLoadMoreComment.setOnClickListener {
                postCommentItemClickedListener.onLoadMorePostClicked(
                    postComment!!.commentId, lastSubCommentIndex
                ) {
                    subCommentAdapter?.subCommentList?.addAll(it.records)
                    if (it.records.isNotEmpty()) {
                        lastSubCommentIndex = it.records[it.records.size - 1].commentId
                    }
                    subCommentAdapter?.notifyDataSetChanged()
                    if (!it.hasMore) {
                        itemLayoutBinding.txtLoadMoreComment.visibility = View.GONE
                    }
                }
            }
            itemLayoutBinding.imgCommentUserImage.setOnClickListener {
                with(Intent(context, UserProfileActivity::class.java)) {
                    putExtra("profileId", postComment?.userId.toString())
                    context.startActivity(this)
                }
            }
            itemLayoutBinding.txtCmtUserName.setOnClickListener {
                with(Intent(context, UserProfileActivity::class.java)) {
                    putExtra("profileId", postComment?.userId.toString())
                    context.startActivity(this)
                }
            }
            // The callback's Pair holds the new reply and the new reply count. If the comment had
            // no replies before, subCommentAdapter is null and only the count, the expanded
            // section and the label change.
            itemLayoutBinding.imgCmtReply.setOnClickListener {
                if (postComment != null) {
                    postCommentItemClickedListener.onReplyClick(
                        0L,
                        postComment.commentId,
                        postComment.username.lowercase(),
                    ) {
                        subCommentAdapter?.subCommentList?.add(it.first)
                        subCommentAdapter?.notifyDataSetChanged()
                        itemLayoutBinding.llSubCommentData.visibility = View.VISIBLE
                        itemLayoutBinding.txtCmtReplyTitle.text = context.getString(R.string.hide_replies)
                        // Stored back as a string to match the replyCount field's type.
                        postComment.replyCount = it.second.toString()
                        notifyDataSetChanged()
                    }
                }
            }
            // Passes the clicked view along with the comment, which may be null.
            itemLayoutBinding.imgCmtActions.setOnClickListener {
                if (it != null) {
                    postCommentItemClickedListener.onReportClick(it, postComment)
                }
            }
        }
    }

    companion object {
        /**
         * Matches rows by commentId and treats them as unchanged when the two PostComment objects
         * are equal.
         */
        private val COMMENTS_COMPARATOR: DiffUtil.ItemCallback<PostComment> = object : DiffUtil.ItemCallback<PostComment>() {
            override fun areItemsTheSame(oldItem: PostComment, newItem: PostComment): Boolean {
                return oldItem.commentId == newItem.commentId
            }

            override fun areContentsTheSame(oldItem: PostComment, newItem: PostComment): Boolean {
                return newItem == oldItem
            }
        }
    }


}
