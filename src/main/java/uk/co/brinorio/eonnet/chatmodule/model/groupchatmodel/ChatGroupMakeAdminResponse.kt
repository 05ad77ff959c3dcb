/*
 * Gson-mapped reply: a status flag, a ChatGroupMakeAdminData payload and an error object, read
 * from matching keys.
 */
package uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class ChatGroupMakeAdminResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("data") val data: ChatGroupMakeAdminData,
    @SerializedName("error") val error: Error,
)
