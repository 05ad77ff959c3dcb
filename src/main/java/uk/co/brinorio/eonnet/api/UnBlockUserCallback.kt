/*
 * Logs the raw unblock response, then passes the parsed FollowResponse to onResult. It passes null
 * when the call fails or when a non-2xx status leaves body() null.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.userprofile.model.FollowResponse

class UnBlockUserCallback(private val onResult: (FollowResponse?) -> Unit) : Callback<FollowResponse> {
    override fun onFailure(call: Call<FollowResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(call: Call<FollowResponse>, response: Response<FollowResponse>) {
        Timber.d("userDetailsResponse :" + response)
        onResult(response.body())
    }

}
