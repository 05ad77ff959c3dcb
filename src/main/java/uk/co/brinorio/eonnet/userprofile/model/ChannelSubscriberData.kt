/*
 * Holds the records and hasMore JSON fields that Gson reads into the data part of
 * ChannelSubscribedListResponse.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

data class ChannelSubscriberData(
    @SerializedName("records") val records: List<SubscribedChannel>,
    @SerializedName("hasMore") val hasMore: Boolean
)
