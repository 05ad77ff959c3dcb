/*
 * Forwards a Retrofit user-bio settings call to a callback, logging the raw Response at debug
 * level first.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.userprofile.model.UserBioResponse

class UserBioSettingsCallback(private val onResult: (UserBioResponse?) -> Unit) : Callback<UserBioResponse?> {
    override fun onFailure(call: Call<UserBioResponse?>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(
        call: Call<UserBioResponse?>,
        response: Response<UserBioResponse?>
    ) {
        Timber.d("userDetailsResponse :$response")
        // This is null when the reply is non-2xx, matching what onFailure passes.
        onResult(response.body())
    }

}
