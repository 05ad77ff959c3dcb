/*
 * Pairs a send status with response data and an error, without key annotations.
 */
package uk.co.brinorio.eonnet.chatmodule.model

data class MessageSendResponse (
    val status : Boolean,
    val data: ResponseData,
    val error: ResponseError
)
