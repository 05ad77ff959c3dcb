/*
 * Passes an OTP verification reply to onResult as the parsed body, or null when none exists.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.userprofile.model.AccountDeleteOtpVerifyResponseParams

class AccountDeleteOtpVerifyCallback(private val onResult: (AccountDeleteOtpVerifyResponseParams?) -> Unit) :
        Callback<AccountDeleteOtpVerifyResponseParams> {
    override fun onResponse(call: Call<AccountDeleteOtpVerifyResponseParams>, response: Response<AccountDeleteOtpVerifyResponseParams>) {
        onResult(response.body())
    }

    override fun onFailure(call: Call<AccountDeleteOtpVerifyResponseParams>, t: Throwable) {
        // The failure cause is not forwarded, so callers cannot tell it from an HTTP error.
        onResult(null)
    }
}
