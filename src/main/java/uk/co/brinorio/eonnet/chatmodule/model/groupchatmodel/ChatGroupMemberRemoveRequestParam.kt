/*
 * Gson request body for removing a member from a group, sending user, member and group ids plus
 * device info.
 */
package uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class ChatGroupMemberRemoveRequestParam(
    @SerializedName("userId")val userId:Long,
    @SerializedName("memberId")val memberId:Long,
    @SerializedName("groupId")val groupId:Long,
    @SerializedName("deviceInfo")val deviceInfo: DeviceInfo
)
