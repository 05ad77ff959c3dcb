/*
 * Gson serializes this request body, which sends a group's name and description for the given
 * group and user, together with the caller's DeviceInfo.
 */
package uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class ChatGroupInfoEditRequestParam(
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("groupName")
    val groupName: String,
    @SerializedName("groupId")
    val groupId: Long,
    @SerializedName("description")
    val description: String,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
