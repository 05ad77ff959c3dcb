/*
 * Follows the same flow for removing a follower: the raw Response is logged with Timber, then its
 * body goes to onResult, which gets null both on an error status and when the request fails.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import uk.co.brinorio.eonnet.userprofile.model.FollowResponse

class RemoveFollowerCallback(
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
