/*
 * Gson target holding the sub-channel records and a hasMore flag.
 */
package uk.co.brinorio.eonnet.userchannel.model

import com.google.gson.annotations.SerializedName

data class SubChannelData(
        @SerializedName("records") val subChannelList: List<SubChannel>,
        @SerializedName("hasMore") val hasMore: Boolean)
