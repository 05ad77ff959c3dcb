/*
 * Adapts a Retrofit subscription user-search call to a callback that receives the parsed response
 * or null.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.subscriptionmodule.model.SubscriptionSearchUserResponse

class SubscriptionsSearchUserCallback(private val onResult: (SubscriptionSearchUserResponse?) -> Unit) : Callback<SubscriptionSearchUserResponse?> {
    override fun onFailure(call: Call<SubscriptionSearchUserResponse?>, t: Throwable) {
        // A failed call and a non-2xx reply both reach the caller as null, so the caller cannot
        // tell them apart.
        onResult(null)
    }

    override fun onResponse(
        call: Call<SubscriptionSearchUserResponse?>,
        response: Response<SubscriptionSearchUserResponse?>
    ) {
            onResult(response.body())
    }
}
