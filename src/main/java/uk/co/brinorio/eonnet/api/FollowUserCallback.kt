/*
 * Hands a FollowResponse call's outcome to onResult: the body on a successful reply, null when the
 * call fails outright.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.userprofile.model.FollowResponse

class FollowUserCallback(private val onResult: (FollowResponse?) -> Unit) : Callback<FollowResponse> {
    override fun onFailure(call: Call<FollowResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(call: Call<FollowResponse>, response: Response<FollowResponse>) {
        // Logs the Response object itself rather than its body.
        Timber.d("userDetailsResponse :"+response)
        onResult(response.body())
    }
}
