/*
 * Sub-comment list reply with a status flag, non-null data and an error.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

data class SubCommentListResponse(
    val status: Boolean,
    val data: SubCommentListResponseData,
    val error: Error
)
