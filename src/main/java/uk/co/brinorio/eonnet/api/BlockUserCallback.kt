/*
 * Completes a block-user request by logging the raw Retrofit response and forwarding its
 * FollowResponse body, or null on failure, to onResult.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.userprofile.model.FollowResponse

class BlockUserCallback (private val onResult: (FollowResponse?) -> Unit)
    : Callback<FollowResponse> {
    override fun onFailure(call: Call<FollowResponse>, t: Throwable) {
        // Failure yields null without logging.
        onResult(null)
    }

    override fun onResponse(call: Call<FollowResponse>, response: Response<FollowResponse>) {
        Timber.d("userDetailsResponse :"+response)
        onResult(response.body())
    }
}
