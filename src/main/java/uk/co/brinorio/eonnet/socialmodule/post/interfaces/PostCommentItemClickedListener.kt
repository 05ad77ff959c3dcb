package uk.co.brinorio.eonnet.socialmodule.post.interfaces

import android.view.View

import uk.co.brinorio.eonnet.socialmodule.post.model.PostComment
import uk.co.brinorio.eonnet.socialmodule.post.model.SubCommentListResponseData

/**
 * Comment row actions; results come back through onResult.
 */
interface PostCommentItemClickedListener {

    /**
     * The reply callback receives the new comment paired with a Long.
     */
    fun onReplyClick(parentId: Long, commentId: Long, username: String, onResult: (Pair<PostComment, Long>) -> Unit)

    fun onViewReplyClicked()

    fun onLoadMorePostClicked(parentId: Long, lastIndex:Long, onResult: (SubCommentListResponseData) -> Unit)

    fun onCommentLongClick(comment: PostComment, onResult: (Any) -> Unit)

    fun onReportClick(commentView: View?, commentDetails: PostComment?)
}
