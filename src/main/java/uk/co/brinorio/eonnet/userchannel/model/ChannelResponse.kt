/*
 * Reply wrapper: Gson reads a status flag, the channel details from the "data" key, and an error.
 */
package uk.co.brinorio.eonnet.userchannel.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class ChannelResponse(
    @SerializedName("status")
    val status:Boolean,
    @SerializedName("data")
    val channelInfo: ChannelInfo,
    @SerializedName("error")
    val error: Error
)
