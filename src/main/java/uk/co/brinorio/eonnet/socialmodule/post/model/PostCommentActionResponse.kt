/*
 * Wraps a comment-action reply as a status flag, the result data and an error object.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

class PostCommentActionResponse(
    val status: Boolean,
    val data: PostCommentActionResponseData,
    val error: ResponseError
) {
    /**
     * A separate type from PostCommentListResponse.ResponseError, so the two cannot be used in
     * place of each other.
     */
    data class ResponseError(
        var code: String,
        var reason: String)
}
