/*
 * Forwards the body of the instance ID registration reply to onResult, which gets null when the
 * HTTP status is not successful.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import uk.co.brinorio.eonnet.model.RegisterInstanceIdResponse

class RegisterInstanceIdCallback(
    private val onResult: (RegisterInstanceIdResponse?) -> Unit,
) : Callback<RegisterInstanceIdResponse> {
    // Failures are ignored; onResult is not invoked.
    override fun onFailure(
        call: Call<RegisterInstanceIdResponse>,
        t: Throwable,
    ) {
    }

    override fun onResponse(
        call: Call<RegisterInstanceIdResponse>,
        response: Response<RegisterInstanceIdResponse>,
    ) {
        // This is the only path that calls onResult, so a caller waiting on it hears nothing after
        // a network failure.
        onResult(response.body())
    }
}
