/*
 * Delivers a cloud password pre-check as a CloudValidateResponse, where null means the call failed
 * or the server answered with an error status.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import uk.co.brinorio.eonnet.cloudmodule.model.CloudValidateResponse

/**
 * Holds only onResult and makes no decision on the validation outcome.
 */
class CloudPasswordPreCheckCallback (private val onResult : (CloudValidateResponse?)->Unit): Callback<CloudValidateResponse> {
    override fun onFailure(call: Call<CloudValidateResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(call: Call<CloudValidateResponse>, response: Response<CloudValidateResponse>) {
        val errorBody = response.errorBody()
        Timber.d("responseErrorBody " + errorBody?.string())
        onResult(response.body())
    }
}
