/*
 * Shows reply comments in post_comment_card rows and sends user actions on them to the shared
 * PostCommentItemClickedListener. Each bind fills the row's binding variables, then wires a card
 * long click and a reply click. The listener answers the long click with a delete response or an
 * edited comment, and answers the reply click with a new comment, which is appended.
 * subCommentList is edited in place, so the caller sees the same changes while both hold the same
 * list.
 */
package uk.co.brinorio.eonnet.socialmodule.post.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.PostCommentCardBinding
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.PostCommentItemClickedListener
import uk.co.brinorio.eonnet.socialmodule.post.model.CommentDeleteResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.PostComment

/**
 * parentCommentId goes to every row's binding and every reply request, so replies to any row here
 * stay under that one parent.
 */
class SubCommentAdapter constructor(var context: Context,val parentCommentId : Long,val subCommentList: MutableList<PostComment>,val postCommentItemClickedListener : PostCommentItemClickedListener) : RecyclerView.Adapter<SubCommentAdapter.MyViewHolder>(){
    /**
     * Starts at -1 so the first animated row, at any position from 0 up, gets the
     * slide-from-bottom animation.
     */
    var lastPosition : Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemBinding : PostCommentCardBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.post_comment_card,
            parent,
            false
        )
        return  MyViewHolder(
            itemBinding
        );
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // A holder marked not recyclable is not reused for another item, so its click closures
        // keep referring to the row they were set for.
        holder.setIsRecyclable(false)
        // Captured at bind time; the reply click sends this comment's id and username.
        val postComment = subCommentList[position]
        holder.bindData(subCommentList[position])

        // The listener returns a result. CommentDeleteResponse removes the reply at this position
        // and rebinds the rows after it, so their listeners take their new positions, and
        // PostComment rebinds the card and refreshes every row.
        holder.itemLayoutBinding.root.setOnLongClickListener {
            if(subCommentList[position]!=null){
                postCommentItemClickedListener.onCommentLongClick(subCommentList[position])
                {result ->
                    if(result is CommentDeleteResponse){
                        subCommentList.removeAt(position)
                        notifyItemRemoved(position)
                        notifyItemRangeChanged(position, subCommentList.size - position)
                    }


                    if(result is PostComment){
                        holder.itemLayoutBinding.postComment = result
                        notifyDataSetChanged()
                    }
                }
            }
            true
        }

        holder.itemLayoutBinding.txtCommentText.setOnLongClickListener {
            // Forward long clicks on the comment text to the card itself
            holder.itemLayoutBinding.root.performLongClick()
            // Returning false leaves the text view's own long-click handling to run after the
            // card's.
            false
        }

        holder.itemLayoutBinding.imgCmtReply.setOnClickListener {
            // The answered comment goes to the end of the list, not beside the one replied to, and
            // every row is rebound.
            postCommentItemClickedListener.onReplyClick(parentCommentId,postComment.commentId,postComment.username){ pair ->
                subCommentList.add(pair.first)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * With lastPosition 3, position 4 slides from the bottom, while position 2 or 3 falls down.
     */
    fun animate(viewHolder : RecyclerView.ViewHolder, position : Int){
        val animation = AnimationUtils.loadAnimation(
            context,
            if (position > lastPosition) R.anim.item_animation_slidefrombottom else R.anim.item_animation_falldown

        )
        viewHolder.itemView.startAnimation(animation)
        lastPosition = position
    }
    override fun getItemCount(): Int {
        return subCommentList.size
    }

    inner class MyViewHolder (itemBinding: PostCommentCardBinding) : RecyclerView.ViewHolder(itemBinding.root){
        val itemLayoutBinding : PostCommentCardBinding

        init {
         this.itemLayoutBinding = itemBinding
        }

        /**
         * executePendingBindings applies the values at once rather than on the next frame, so the
         * row shows this comment when it is laid out.
         */
        fun bindData(postComment: PostComment){
            itemLayoutBinding.parentCommentId = parentCommentId
            itemLayoutBinding.postComment = postComment
            itemLayoutBinding.postCommentItemClickedListener = this@SubCommentAdapter.postCommentItemClickedListener
            itemLayoutBinding.executePendingBindings()
        }
    }

}
