/*
 * Holds a list of License records plus a hasMore flag read from JSON.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.model

import com.google.gson.annotations.SerializedName

data class SubscriptionsViewListData(
    @SerializedName("records")
    val records: List<License>,
    @SerializedName("hasMore")
    val hasMore: Boolean
)
