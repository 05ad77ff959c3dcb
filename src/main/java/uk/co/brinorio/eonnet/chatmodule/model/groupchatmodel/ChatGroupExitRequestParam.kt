/*
 * Gson request body for a user leaving a group, giving the user and group ids plus device details.
 */
package uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class ChatGroupExitRequestParam(
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("groupId")
    val groupId: Int,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
