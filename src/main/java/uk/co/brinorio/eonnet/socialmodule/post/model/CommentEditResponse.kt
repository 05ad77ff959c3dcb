/*
 * Pairs a success flag with the updated comment's id and an error.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

class CommentEditResponse(
    val status: Boolean, val data: CommentEditResponseData, val error: Error
)
