/*
 * Carries the payload of a group edit reply: an integer isEdited flag and the group id.
 */
package uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel

import com.google.gson.annotations.SerializedName

data class ChatGroupInfoEditData(
    @SerializedName("isEdited")
    val isEdited: Int,
    @SerializedName("groupId")
    val groupId: Long
)
