/*
 * Forwards a Retrofit tax and discount details call to a callback as the parsed
 * TaxDiscountResponse or null.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.subscriptionmodule.model.TaxDiscountResponse

class TaxDiscountDetailsCallback(private val onResult: (TaxDiscountResponse?) -> Unit) : Callback<TaxDiscountResponse?> {
    override fun onFailure(call: Call<TaxDiscountResponse?>, t: Throwable) {
        // The Throwable is discarded; only null reaches the caller.
        onResult(null)
    }

    override fun onResponse(
        call: Call<TaxDiscountResponse?>,
        response: Response<TaxDiscountResponse?>
    ) {
        onResult(response.body())
    }
}
