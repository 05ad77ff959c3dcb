/*
 * Holds a memberCount total and the memberList rows, nested under the records key of
 * ChatGroupMemberListData.
 */
package uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel

import com.google.gson.annotations.SerializedName

data class ChatGroupMemberRecord(
    @SerializedName("memberCount") val memberCount: Long,
    @SerializedName("memberList") val memberList: List<ChatGroupMemberListRecord>
)
