/*
 * Carries the make-admin reply payload, shaped like the edit payload: an integer isEdited flag and
 * the group id.
 */
package uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel

import com.google.gson.annotations.SerializedName

data class ChatGroupMakeAdminData(
    @SerializedName("isEdited")
    val isEdited: Int,
    @SerializedName("groupId")
    val groupId: Long
)
