/*
 * Gson-mapped envelope: a status flag, a ChatGroupMemberListData payload and an error object, from
 * same-named keys.
 */
package uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class ChatGroupMemberListResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("data") val data: ChatGroupMemberListData,
    @SerializedName("error") val error: Error
)
