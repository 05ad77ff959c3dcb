/*
 * Models a JSON reply; @SerializedName binds its status, data and error keys to the three
 * properties.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName

class MessageListClearResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val `data`: MessageListClearResponseData,
    @SerializedName("error")
    val error: Error
)
