/*
 * Envelope for an edit reply: a status flag, the MessageEditData payload and an Error.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName

data class MessageEditResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val data: MessageEditData,
    @SerializedName("error")
    val error: Error
)
