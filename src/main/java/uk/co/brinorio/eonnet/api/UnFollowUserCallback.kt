/*
 * Logs the raw unfollow response and passes the parsed FollowResponse to onResult. It passes null
 * when the network call fails, and also on any non-2xx status, since body() is null then.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.userprofile.model.FollowResponse

class UnFollowUserCallback(private val onResult: (FollowResponse?) -> Unit) : Callback<FollowResponse> {
    override fun onFailure(call: Call<FollowResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(call: Call<FollowResponse>, response: Response<FollowResponse>) {
        Timber.d("userDetailsResponse :" + response)
        val followResponse = response.body()
        onResult(followResponse)
    }

}
