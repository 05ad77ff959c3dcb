/*
 * Tells DiffUtil that two PostComment entries are the same comment when their commentId matches,
 * and unchanged when they are equal.
 */
package uk.co.brinorio.eonnet.socialmodule.post.adapter

import androidx.recyclerview.widget.DiffUtil

import uk.co.brinorio.eonnet.socialmodule.post.model.PostComment

class DiffCallback : DiffUtil.ItemCallback<PostComment>() {
    override fun areItemsTheSame(oldItem: PostComment, newItem: PostComment): Boolean {
        return oldItem.commentId == newItem.commentId
    }

    override fun areContentsTheSame(oldItem: PostComment, newItem: PostComment): Boolean {
        return oldItem == newItem

    }

}
