/*
 * Models the read-status reply, binding the JSON status, data and error keys to typed properties
 * through @SerializedName.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName

data class MessageReadStatusResponse(
    @SerializedName("status")
    val status:Boolean,
    @SerializedName("data")
    val data:MessagReadData,
    @SerializedName("error")
    val error:Error
)
