/*
 * Passes a Retrofit subscriptions view-list reply to a callback as the parsed body, or null on
 * failure.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.subscriptionmodule.model.SubscriptionsViewListResponse

class SubscriptionsViewListCallback(private val onResult: (SubscriptionsViewListResponse?) -> Unit): Callback<SubscriptionsViewListResponse?> {
    override fun onFailure(call: Call<SubscriptionsViewListResponse?>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(
        call: Call<SubscriptionsViewListResponse?>,
        response: Response<SubscriptionsViewListResponse?>
    ) {
        // body() is null for non-2xx replies, so the callback must handle null even after a
        // response arrives.
        onResult(response.body())
    }
}
