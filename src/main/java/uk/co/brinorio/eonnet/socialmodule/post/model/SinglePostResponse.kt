/*
 * Single-post reply whose data is PostDetails and whose error is ResponseError.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

class SinglePostResponse(
        val status: Boolean,
        val data: PostDetails,
        val error: ResponseError
)
