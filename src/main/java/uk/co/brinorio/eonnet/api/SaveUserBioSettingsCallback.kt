/*
 * Handles the reply to saving profile bio settings: the full Response is written to the Timber
 * debug log, then its EditProfileResponse body goes to onResult, which gets null after a network
 * failure or an error status.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import uk.co.brinorio.eonnet.userprofile.model.EditProfileResponse

class SaveUserBioSettingsCallback(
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
