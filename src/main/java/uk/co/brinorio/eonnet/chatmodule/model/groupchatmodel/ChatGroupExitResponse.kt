/*
 * Gson maps the server's reply to leaving a chat group into a status flag, the exit data and an
 * Error object.
 */
package uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class ChatGroupExitResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val data: ChatGroupExitData,
    @SerializedName("error")
    val error: Error
)
