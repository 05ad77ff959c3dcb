/*
 * Wraps the decline-contact request and shares the follow response type with the contact and
 * decline-follow handlers. It passes the body or null to the caller after logging the raw
 * Response.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.userprofile.model.FollowResponse

class DeclineUserContactRequestCallback (private val onResult:(FollowResponse?)->Unit): Callback<FollowResponse>{
    override fun onFailure(call: Call<FollowResponse>, t: Throwable) {

        // The Throwable is discarded, so the caller cannot tell a network error from an error
        // status.
        onResult(null)
    }

    override fun onResponse(call: Call<FollowResponse>, response: Response<FollowResponse>) {
        Timber.d("userDetailsResponse :"+response)
        var response={response?.body()}
        onResult(response.invoke())
    }
}
