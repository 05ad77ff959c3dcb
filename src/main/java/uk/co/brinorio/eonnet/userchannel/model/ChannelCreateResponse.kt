/*
 * Receives the create-channel reply: Gson fills status, error, and the channel result read from
 * the JSON key data.
 */
package uk.co.brinorio.eonnet.userchannel.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class ChannelCreateResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val channelData: ChannelData,
    @SerializedName("error")
    val error: Error
)
