/*
 * Reply to a subscriber-list call, decoded by Gson; its data key decodes into
 * ChannelSubscriberData, which holds the user records and the hasMore flag.
 */
package uk.co.brinorio.eonnet.userchannel.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class ChannelSubscribersListResponse(
        @SerializedName("status")
        val status: Boolean,
        @SerializedName("data")
        val data: ChannelSubscriberData,
        @SerializedName("error")
        val error: Error
)
