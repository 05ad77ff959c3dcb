/*
 * Gson request body carrying one member's role value for a group, plus the caller's userId and
 * device info, each sent under its annotated JSON key.
 */
package uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class ChatGroupMakeAdminRequestParam(
    @SerializedName("userId") val userId: Long,
    @SerializedName("groupId") val groupId: Long,
    @SerializedName("memberId") val memberId: Long,
    @SerializedName("role") val role: Int,
    @SerializedName("deviceInfo") val deviceInfo : DeviceInfo
)
