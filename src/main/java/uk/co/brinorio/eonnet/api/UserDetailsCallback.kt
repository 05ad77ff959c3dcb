/*
 * Delivers a Retrofit user-profile call to a callback as the parsed body or null, logging the
 * Response and body first.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.userprofile.model.UserProfileResponse

class UserDetailsCallback(private val onResult: (UserProfileResponse?) -> Unit ): Callback<UserProfileResponse?> {
    override fun onFailure(call: Call<UserProfileResponse?>, t: Throwable) {
      onResult(null)
    }

    override fun onResponse(
        call: Call<UserProfileResponse?>,
        response: Response<UserProfileResponse?>) {
        Timber.d("userDetailsResponse :$response")
        // body() returns the same parsed object each time, so calling it twice does not parse the
        // reply again.
        Timber.d("userDetailsBody :${response.body()}")
        onResult(response.body())
    }

}
