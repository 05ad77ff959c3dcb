/*
 * Carries the request body for renaming a channel, which is picked out by its Long id, along with
 * the user and the device info.
 */
package uk.co.brinorio.eonnet.userchannel.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class ChannelEditNameParam(
        @SerializedName("userId")
        val userId: String,
        @SerializedName("channelId")
        val channelId: Long,
        @SerializedName("channelName")
        val channelName: String,
        @SerializedName("deviceInfo")
        val deviceInfo: DeviceInfo
)
