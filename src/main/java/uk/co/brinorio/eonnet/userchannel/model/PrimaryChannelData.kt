/*
 * One page of primary channels from the key records, with the hasMore flag.
 */
package uk.co.brinorio.eonnet.userchannel.model

import com.google.gson.annotations.SerializedName

data class PrimaryChannelData(
    @SerializedName("records")
    val primaryChannelList: List<PrimaryChannel>,
    @SerializedName("hasMore")
    val hasMore: Boolean
)
