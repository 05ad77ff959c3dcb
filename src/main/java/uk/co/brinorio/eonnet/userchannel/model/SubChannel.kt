/*
 * Child channel that uses the same channelId and channelName keys as PrimaryChannel, but it is not
 * Serializable.
 */
package uk.co.brinorio.eonnet.userchannel.model

import com.google.gson.annotations.SerializedName

data class SubChannel(
        @SerializedName("channelId")
        val id: Long,
        @SerializedName("channelName")
        var name: String
)
