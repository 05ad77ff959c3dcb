/*
 * Mirrors the bio settings callback for general user settings: each Response is logged at debug
 * level, then onResult receives the EditProfileResponse body, or null when the server returns an
 * error status or the request fails.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import uk.co.brinorio.eonnet.userprofile.model.EditProfileResponse

class SaveUserSettingsCallback(
    private val onResult: (EditProfileResponse?) -> Unit,
) : Callback<EditProfileResponse> {
    override fun onFailure(
        call: Call<EditProfileResponse>,
        t: Throwable,
    ) {
        onResult(null)
    }

    override fun onResponse(
        call: Call<EditProfileResponse>,
        response: Response<EditProfileResponse>,
    ) {
        Timber.d( "userDetailsResponse :$response")
        onResult(response.body())
    }
}
