package uk.co.brinorio.eonnet.userchannel.model

import com.google.gson.annotations.SerializedName

/**
 * An envelope whose "data" key holds one page of primary channels.
 */
data class PrimaryChannelListResponse(
        @SerializedName("status")
        val status: Boolean,
        @SerializedName("data")
        val data: PrimaryChannelData,
        @SerializedName("error")
        val error: Error
)
