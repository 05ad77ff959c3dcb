/*
 * Wraps the contact removal request, logging each HTTP response through Timber and then handing
 * its body to onResult; a network failure or error status reaches onResult as null, so callers
 * cannot tell them apart.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import uk.co.brinorio.eonnet.userprofile.model.FollowResponse

class RemoveContactUserCallback(
    private val onResult: (FollowResponse?) -> Unit,
) : Callback<FollowResponse> {
    override fun onFailure(
        call: Call<FollowResponse>,
        t: Throwable,
    ) {
        onResult(null)
    }

    override fun onResponse(
        call: Call<FollowResponse>,
        response: Response<FollowResponse>,
    ) {
        Timber.d("userDetailsResponse :$response")
        onResult(response.body())
    }
}
