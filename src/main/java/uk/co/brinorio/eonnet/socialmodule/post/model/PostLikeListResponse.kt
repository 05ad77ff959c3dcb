/*
 * Holds a like-list reply: a status flag, the page of liking users, and an error code with its
 * reason.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

data class PostLikeListResponse(
        val status: Boolean,
        val data: PostLikeListResponseData,
        val error: ResponseError
) {
    data class ResponseError(
            var code: String,
            var reason: String
    )
}
