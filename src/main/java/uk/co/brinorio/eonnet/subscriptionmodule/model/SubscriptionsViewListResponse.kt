/*
 * Wraps a Gson-parsed reply: a status flag, a SubscriptionsViewListData holding records and
 * hasMore, and an error object.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class SubscriptionsViewListResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val data: SubscriptionsViewListData,
    @SerializedName("error")
    val error: Error
)
