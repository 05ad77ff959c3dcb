/*
 * Gson-mapped result payload of a group member removal: edited flag and group id.
 */
package uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel

import com.google.gson.annotations.SerializedName

data class ChatGroupMemberRemoveData(
    @SerializedName("isEdited") val isEdited:Int,
    @SerializedName("groupId") val groupId:Int
)
