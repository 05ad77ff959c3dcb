/*
 * Reply to a primary-channel list call, decoded by Gson through status, data and error; data holds
 * PrimaryChannelData's records and hasMore.
 */
package uk.co.brinorio.eonnet.userchannel.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class PrimaryChannelListResponse(
        @SerializedName("status")
        val status: Boolean,
        @SerializedName("data")
        val data: PrimaryChannelData,
        @SerializedName("error")
        val error: Error
)
