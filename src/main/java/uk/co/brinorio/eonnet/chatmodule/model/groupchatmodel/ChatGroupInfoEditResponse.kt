/*
 * Gson maps the reply to a group edit into a status flag, the ChatGroupInfoEditData payload and an
 * Error object.
 */
package uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class ChatGroupInfoEditResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val data: ChatGroupInfoEditData,
    @SerializedName("error")
    val error: Error
)
