package uk.co.brinorio.eonnet.socialmodule.post.diffcallback

import androidx.recyclerview.widget.DiffUtil
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails

class PostDiffCallback : DiffUtil.ItemCallback<PostDetails>() {
    override fun areItemsTheSame(oldItem: PostDetails, newItem: PostDetails): Boolean {
        return oldItem.id == newItem.id
    }

    /**
     * Contents compare the whole post, so a post that keeps its id but whose data changes is
     * reported as changed by this diff.
     */
    override fun areContentsTheSame(oldItem: PostDetails, newItem: PostDetails): Boolean {
        return oldItem == newItem
    }
}
