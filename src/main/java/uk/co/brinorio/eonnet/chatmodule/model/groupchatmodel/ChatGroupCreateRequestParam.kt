/*
 * Gson request body for creating a group, carrying the creator's id, the initial member ids, a
 * group name, a cover image string and device details.
 */
package uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class ChatGroupCreateRequestParam(
    @SerializedName("userId")
    val userId: Int,

    @SerializedName("memberList")
    val memberList: List<Long>,

    @SerializedName("groupName")
    val groupName: String,

    @SerializedName("coverImage")
    val coverImage: String,

    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
