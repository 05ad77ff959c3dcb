/*
 * Delivers the account-deletion OTP reply to onResult: the parsed body on any HTTP response, or
 * null when the request fails outright.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.userprofile.model.AccountDeleteOtpResponseParams

class AccountDeleteOtpCallback(private val onResult: (AccountDeleteOtpResponseParams?) -> Unit) :
        Callback<AccountDeleteOtpResponseParams> {
    override fun onResponse(call: Call<AccountDeleteOtpResponseParams>, response: Response<AccountDeleteOtpResponseParams>) {
        // Unsuccessful status codes also yield null here.
        onResult(response.body())
    }

    override fun onFailure(call: Call<AccountDeleteOtpResponseParams>, t: Throwable) {
        onResult(null)
    }
}
