/*
 * Gson request body that adds the listed member ids to a group, sent with device details.
 */
package uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * Both ids may be null, and Gson's default settings leave null fields out of the JSON.
 */
data class ChatGroupAddMemberRequestParam(
    @SerializedName("userId")
    val userId: Long?,

    @SerializedName("memberList")
    val memberList: List<Long>,

    @SerializedName("groupId")
    val groupId: Long?,

    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
