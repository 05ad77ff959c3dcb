/*
 * Top-level channel read from the keys channelId, channelName and hasSubChannels. It is
 * Serializable so Java serialization can carry it, and only name is mutable.
 */
package uk.co.brinorio.eonnet.userchannel.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PrimaryChannel(
        @SerializedName("channelId")
        val id: Long,
        @SerializedName("channelName")
        var name: String,
        @SerializedName("hasSubChannels")
        val hasSubChannels: Boolean
): Serializable
