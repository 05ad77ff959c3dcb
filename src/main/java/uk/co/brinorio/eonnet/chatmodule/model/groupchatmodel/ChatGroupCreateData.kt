/*
 * Result payload of creating a group, carrying the new group's id as an Int.
 */
package uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel

import com.google.gson.annotations.SerializedName

data class ChatGroupCreateData(

    @SerializedName("groupId")
    val groupId: Int
)
