/*
 * Holds a batch of comment records plus a flag for more.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

data class PostCommentListResponseData(
    val records: CommentRecords,

    val hasMore: Boolean
)
