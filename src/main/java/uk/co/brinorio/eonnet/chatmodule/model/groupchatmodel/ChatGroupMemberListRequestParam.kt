/*
 * Gson request body for listing group members; userId travels as a String here and groupId is
 * nullable, so it may serialize as null.
 */
package uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class ChatGroupMemberListRequestParam(
    @SerializedName("userId") val userId: String,
    @SerializedName("groupId") val groupId: Long?,
    @SerializedName("lastIndex") val lastIndex: Int,
    @SerializedName("deviceInfo") val deviceInfo : DeviceInfo
)
