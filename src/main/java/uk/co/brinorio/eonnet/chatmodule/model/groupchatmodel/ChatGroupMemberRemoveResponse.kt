/*
 * Gson envelope for the removal reply: a status flag, the ChatGroupMemberRemoveData payload and an
 * Error object.
 */
package uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class ChatGroupMemberRemoveResponse(
    @SerializedName("status")val status:Boolean,
    @SerializedName("data")val data: ChatGroupMemberRemoveData,
    @SerializedName("error")val error:Error
)
