/*
 * Receives the delete-channel reply: Gson fills status, error, and channelDeleteData from the JSON
 * key data.
 */
package uk.co.brinorio.eonnet.userchannel.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class ChannelDeleteResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val channelDeleteData: ChannelDeleteData,
    @SerializedName("error")
    val error: Error
)
