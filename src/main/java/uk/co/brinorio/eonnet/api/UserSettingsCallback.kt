/*
 * Relays a Retrofit profile-settings call to a callback, logging the Response and its parsed body,
 * and passing null when the call fails.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.userprofile.model.ProfileSettingsResponse

class UserSettingsCallback(private val onResult : (ProfileSettingsResponse?) -> Unit) : Callback<ProfileSettingsResponse?>{
    override fun onFailure(call: Call<ProfileSettingsResponse?>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(
        call: Call<ProfileSettingsResponse?>,
        response: Response<ProfileSettingsResponse?>
    ) {
        Timber.d("userDetailsResponse :$response")
        // For a non-2xx reply this logs "null", which is also the value the callback then
        // receives.
        Timber.d("userDetailsBody :${response.body()}")
        onResult(response.body())
    }

}
