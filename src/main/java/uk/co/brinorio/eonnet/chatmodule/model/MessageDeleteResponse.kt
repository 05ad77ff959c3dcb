/*
 * Response envelope for a delete: a boolean success flag, `MessageDeleteData` and `Error`.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName

data class MessageDeleteResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("data") val data: MessageDeleteData,
    @SerializedName("error") val error: Error
)
