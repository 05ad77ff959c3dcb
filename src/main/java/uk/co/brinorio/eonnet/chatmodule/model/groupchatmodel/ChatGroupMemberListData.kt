/*
 * Member page payload: the nested records object plus a hasMore flag, both read by Gson.
 */
package uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel

import com.google.gson.annotations.SerializedName

data class ChatGroupMemberListData(
    @SerializedName("records") val records: ChatGroupMemberRecord,
    @SerializedName("hasMore") val hasMore: Boolean
)
