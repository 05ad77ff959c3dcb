/*
 * Gson request body for a user's online state: a nullable sender id, an Int isOnline flag and the
 * DeviceInfo.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class UserStatusRequestParam(
    @SerializedName("fromId")
    val fromId: Long?,
    @SerializedName("isOnline")
    val isOnline: Int,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
