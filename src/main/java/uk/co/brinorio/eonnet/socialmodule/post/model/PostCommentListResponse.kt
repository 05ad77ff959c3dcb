/*
 * Wraps a comment-list reply as a status flag, the list data and its own nested error type.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

data class PostCommentListResponse (
    val status: Boolean,
    val data: PostCommentListResponseData,
    val error: ResponseError
) {
    /**
     * The code and reason fields are var, so they can be changed after parsing.
     */
    data class ResponseError(
        var code: String,
        var reason: String)
}
