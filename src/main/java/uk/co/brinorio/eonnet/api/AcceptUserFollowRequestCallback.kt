/*
 * Forwards the outcome of a FollowResponse request to onResult, logging the raw response before
 * passing its body on.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.userprofile.model.FollowResponse

class AcceptUserFollowRequestCallback (private val onResult: (FollowResponse?) -> Unit)
    : Callback<FollowResponse> {
    override fun onFailure(call: Call<FollowResponse>, t: Throwable) {
        // Network or conversion errors arrive as null, with the cause discarded.
        onResult(null)
    }

    override fun onResponse(call: Call<FollowResponse>, response: Response<FollowResponse>) {
        Timber.d("userDetailsResponse :"+response)
        onResult(response.body())
    }
}
