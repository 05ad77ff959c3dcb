/*
 * Takes the same path as the decline-contact handler for a decline-follow request. It logs the
 * Response, unwraps its body, and hands the body or null to the caller's function.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.userprofile.model.FollowResponse

class DeclineUserFollowRequestCallback (private val onResult:(FollowResponse?)->Unit): Callback<FollowResponse>{
    override fun onFailure(call: Call<FollowResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(call: Call<FollowResponse>, response: Response<FollowResponse>) {
        Timber.d("userDetailsResponse :"+response)
        // invoke() calls body() once, and a non-2xx status gives null.
        var response={response?.body()}
        onResult(response.invoke())
    }
}
