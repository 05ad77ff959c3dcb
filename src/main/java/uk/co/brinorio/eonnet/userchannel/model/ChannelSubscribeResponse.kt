/*
 * Reply to a subscribe call, decoded by Gson: the JSON keys status, data and error fill the flag,
 * the payload and the error object.
 */
package uk.co.brinorio.eonnet.userchannel.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class ChannelSubscribeResponse(
        @SerializedName("status")
        val status: Boolean,
        @SerializedName("data")
        val channelSubscribeData: ChannelSubscribeData,
        @SerializedName("error")
        val error: Error
)
