/*
 * Holds an edit-post reply as a success flag, the returned data and an error record.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

data class EditPostResponse(
    val status: Boolean,
    val data: EditPostResponseData,
    val error: Error
) {
}
