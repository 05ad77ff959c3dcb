/*
 * Gson response to adding group members: a success flag, result data holding the group id, and an
 * error object.
 */
package uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class ChatGroupAddMemberResponse(

    @SerializedName("status")
    val status: Boolean,

    @SerializedName("data")
    val data: ChatGroupAddMemberData,

    @SerializedName("error")
    val error: Error

)
