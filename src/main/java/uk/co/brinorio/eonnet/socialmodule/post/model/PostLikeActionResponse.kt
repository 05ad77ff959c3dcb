/*
 * Response envelope with a status, payload and error, read by property name.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

class PostLikeActionResponse(
    val status: Boolean,
    val data: PostLikeActionResponseData,
    val error: ResponseError
)
