/*
 * Holds the create result's isExist flag and the channel id, read as a String.
 */
package uk.co.brinorio.eonnet.userchannel.model

import com.google.gson.annotations.SerializedName

data class ChannelData(
    @SerializedName("isExist")
    val isExist: Boolean,
    @SerializedName("channelId")
    val channelId: String
)
