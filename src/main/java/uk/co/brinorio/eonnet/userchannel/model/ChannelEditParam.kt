/*
 * Carries the request body for editing a channel's name, description and privacy.
 */
package uk.co.brinorio.eonnet.userchannel.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * channelName is written under the JSON key name, not channelName as in the create and rename
 * params.
 */
data class ChannelEditParam(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("name")
    val channelName: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("privacy")
    val privacy: Int,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
