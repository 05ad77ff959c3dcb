/*
 * Relays a license assignment reply to onResult, with null standing for both transport failure and
 * any response lacking a parsed body.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.subscriptionmodule.model.SubscriptionLicenseActionsResponse

class AssignLicenseCallback(val onResult: (SubscriptionLicenseActionsResponse?) -> Unit)
    : Callback<SubscriptionLicenseActionsResponse> {

    override fun onFailure(call: Call<SubscriptionLicenseActionsResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(call: Call<SubscriptionLicenseActionsResponse>, response: Response<SubscriptionLicenseActionsResponse>) {
        // Retrofit parses a body only for successful 2xx codes.
        val loginModel = response.body()
        onResult(loginModel)
    }
}
