/*
 * Gson serializes this request body, which asks for one group's display info for a given user and
 * carries that caller's DeviceInfo.
 */
package uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class ChatGroupInfoDisplayRequestParam(
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("groupId")
    val groupId: Long,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
