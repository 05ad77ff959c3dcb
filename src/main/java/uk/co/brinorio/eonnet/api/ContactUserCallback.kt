/*
 * Forwards the contact-user reply as a nullable follow response, logging the whole Response object
 * before unwrapping its body.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.userprofile.model.FollowResponse

class ContactUserCallback (private val onResult:(FollowResponse?)->Unit): Callback<FollowResponse>{

    override fun onFailure(call: Call<FollowResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(call: Call<FollowResponse>, response: Response<FollowResponse>) {
        // Response's string form shows the status and URL, not the body.
        Timber.d("userDetailsResponse :"+response)
        // The lambda reads the parameter, because the shadowing local is not yet in scope in its
        // own initializer.
        var response={response?.body()}
        onResult(response.invoke())
    }
}
