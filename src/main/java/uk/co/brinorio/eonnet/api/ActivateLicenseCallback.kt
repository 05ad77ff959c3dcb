/*
 * Reports a license activation result to onResult, unwrapping the Retrofit response body on
 * success and substituting null on failure.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.subscriptionmodule.model.SubscriptionLicenseActivateResponse

class ActivateLicenseCallback(val onResult: (SubscriptionLicenseActivateResponse?) -> Unit) :
    Callback<SubscriptionLicenseActivateResponse> {
    override fun onFailure(call: Call<SubscriptionLicenseActivateResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(call: Call<SubscriptionLicenseActivateResponse>, response: Response<SubscriptionLicenseActivateResponse>) {
        // Null for non-2xx status codes or an empty body, so callers must null-check.
        val loginModel = response.body()
        onResult(loginModel)

    }
}
