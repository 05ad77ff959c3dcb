package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

/**
 * API response for user's subscribed channel list.
 */
data class ChannelSubscribedListResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("data") val data: ChannelSubscriberData,
    @SerializedName("error") val error: Error
)
