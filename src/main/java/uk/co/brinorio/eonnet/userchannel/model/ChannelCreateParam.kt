/*
 * Carries the request body that Gson serializes to JSON when creating a channel.
 */
package uk.co.brinorio.eonnet.userchannel.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * channelId is sent as a Long, while ChannelData returns it as a String.
 */
data class ChannelCreateParam(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("channelName")
    val channelName: String,
    @SerializedName("channelId")
    val channelId: Long,
    @SerializedName("privacy")
    val privacy: Int,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
