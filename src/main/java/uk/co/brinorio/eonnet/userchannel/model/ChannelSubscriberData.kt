/*
 * One page of users read from the JSON key records, together with the hasMore flag from the same
 * object.
 */
package uk.co.brinorio.eonnet.userchannel.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.userprofile.model.User

data class ChannelSubscriberData(
        @SerializedName("records")
        val records: List<User>,
        @SerializedName("hasMore")
        val hasMore: Boolean
)
