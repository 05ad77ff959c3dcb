/*
 * Gson model of a status reply: a Boolean status flag, a UserStatusData payload and an Error
 * value.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName

data class UserStatusResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val `data`: UserStatusData,
    @SerializedName("error")
    val error: Error
)
