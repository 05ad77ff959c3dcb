/*
 * Turns a Retrofit FollowResponse call into one nullable lambda call, logging each HTTP response
 * first.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.userprofile.model.FollowResponse

class AcceptUserContactRequestCallback (private val onResult: (FollowResponse?) -> Unit)
    : Callback<FollowResponse> {
    override fun onFailure(call: Call<FollowResponse>, t: Throwable) {
        // The Throwable is dropped; callers see null.
        onResult(null)
    }

    override fun onResponse(call: Call<FollowResponse>, response: Response<FollowResponse>) {
        Timber.d("userDetailsResponse :"+response)
        // body() is null for non-2xx replies.
        onResult(response.body())
    }
}
