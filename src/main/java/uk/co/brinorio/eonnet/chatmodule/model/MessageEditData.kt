/*
 * Payload of a message edit response: an editability flag and the message id.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName

data class MessageEditData(
    @SerializedName("isEditable")
    val isEditable: Int,
    @SerializedName("messageId")
    val messageId: Int
)
