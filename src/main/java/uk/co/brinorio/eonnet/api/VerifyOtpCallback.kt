/*
 * Passes the parsed OTP verification response to onResult. It passes null when the call fails or
 * the server returns a non-2xx status.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.userprofile.model.OtpVerificationResponse

class VerifyOtpCallback(private val onResult: (OtpVerificationResponse?) -> Unit) : Callback<OtpVerificationResponse> {
    override fun onFailure(call: Call<OtpVerificationResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(call: Call<OtpVerificationResponse>, response: Response<OtpVerificationResponse>) {
        val otpResponse = response.body()
        onResult(otpResponse)
    }

}
