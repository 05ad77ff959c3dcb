/*
 * Returns the server's answer to a Play Billing purchase request through onResult, with the parsed
 * PlayBillingPurchaseResponseParams on success and null when the call fails or the HTTP status is
 * not successful.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import uk.co.brinorio.eonnet.subscriptionmodule.model.PlayBillingPurchaseResponseParams

class SaveInAppPurchaseCallback(
    private val onResult: (PlayBillingPurchaseResponseParams?) -> Unit,
) : Callback<PlayBillingPurchaseResponseParams> {
    override fun onResponse(
        call: Call<PlayBillingPurchaseResponseParams>,
        response: Response<PlayBillingPurchaseResponseParams>,
    ) {
        onResult(response.body())
    }

    override fun onFailure(call: Call<PlayBillingPurchaseResponseParams>, t: Throwable) {
        onResult(null)
    }
}
