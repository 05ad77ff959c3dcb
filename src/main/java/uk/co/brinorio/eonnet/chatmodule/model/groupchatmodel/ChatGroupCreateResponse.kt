/*
 * Gson response to creating a group, pairing a success flag with the new group's data and an error
 * object.
 */
package uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class ChatGroupCreateResponse(

    @SerializedName("status")
    val status: Boolean,

    @SerializedName("data")
    val data: ChatGroupCreateData,

    @SerializedName("error")
    val error: Error

)
