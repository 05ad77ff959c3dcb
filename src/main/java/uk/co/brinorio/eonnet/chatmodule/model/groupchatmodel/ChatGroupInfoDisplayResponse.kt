/*
 * Gson maps the reply to a group info request into a status flag, the ChatGroupInfoDisplayData
 * payload and an Error object.
 */
package uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class ChatGroupInfoDisplayResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val data: ChatGroupInfoDisplayData,
    @SerializedName("error")
    val error: Error
)
