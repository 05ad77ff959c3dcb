/*
 * Wraps a cloud delete request so its result arrives as one nullable CloudDeleteResponse, where
 * null means either a failed call or an error reply.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import uk.co.brinorio.eonnet.cloudmodule.model.CloudDeleteResponse

/**
 * Holds no state beyond onResult.
 */
class CloudDeleteCallback (private val onResult : (CloudDeleteResponse?)->Unit): Callback<CloudDeleteResponse> {

    override fun onFailure(call: Call<CloudDeleteResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(call: Call<CloudDeleteResponse>, response: Response<CloudDeleteResponse>) {
        val errorBody = response.errorBody()
        Timber.d("responseErrorBody " + errorBody?.string())
        onResult(response.body())
    }
}
