/*
 * Holds the data object of the delete reply: the channel id, read as a String.
 */
package uk.co.brinorio.eonnet.userchannel.model

import com.google.gson.annotations.SerializedName

data class ChannelDeleteData(
    @SerializedName("channelId")
    val channelId: String
)
