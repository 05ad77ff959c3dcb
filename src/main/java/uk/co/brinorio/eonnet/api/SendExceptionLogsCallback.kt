/*
 * Ends an exception log upload without notifying any caller: both outcomes are only written to the
 * Timber debug log, the throwable on failure and, on a response, the response and its body typed
 * as UserProfileResponse.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import uk.co.brinorio.eonnet.userprofile.model.UserProfileResponse

class SendExceptionLogsCallback : Callback<UserProfileResponse> {
    override fun onFailure(call: Call<UserProfileResponse>, t: Throwable) {
        Timber.d("onFailure :$t")
    }

    override fun onResponse(
        call: Call<UserProfileResponse>,
        response: Response<UserProfileResponse>,
    ) {
        Timber.d("exceptionDataResponse :$response")
        Timber.d("exceptionDataBody :${response.body()}")
    }
}
