/*
 * Result payload of adding group members, carrying the group's Long id.
 */
package uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel

import com.google.gson.annotations.SerializedName

data class ChatGroupAddMemberData(
    @SerializedName("groupId")
    val groupId: Long
)
