/*
 * Pairs a success flag with the deleted comment's id and an error.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

class CommentDeleteResponse(
    val status: Boolean, val data: CommentDeleteResponseData, val error: Error
)
