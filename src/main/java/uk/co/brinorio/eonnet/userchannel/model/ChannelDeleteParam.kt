/*
 * Carries the request body that Gson serializes when deleting a channel, naming the user, the
 * channel by its Long id, and the device.
 */
package uk.co.brinorio.eonnet.userchannel.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class ChannelDeleteParam(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("channelId")
    val channelId: Long,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
