/*
 * Repost reply holding a status flag, result data and an error object.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

data class RepostResponse(val status: Boolean, val data: RepostResponseData, val error: Error)
