/*
 * Reports a cloud move to onResult, using CloudRenameResponse as the reply type. A 2xx reply gives
 * the parsed body, and an error status or a failed call gives null.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import uk.co.brinorio.eonnet.cloudmodule.model.CloudRenameResponse

/**
 * callback class for responding to the Retrofit
 * Call from the data source
 */
class CloudMoveCallback(private val onResult: (CloudRenameResponse?) -> Unit) : Callback<CloudRenameResponse> {
    override fun onFailure(call: Call<CloudRenameResponse>, t: Throwable) {
        // Network errors and conversion errors both end here with null.
        onResult(null)
    }

    override fun onResponse(call: Call<CloudRenameResponse>, response: Response<CloudRenameResponse>) {
        val errorBody = response.errorBody()
        Timber.d("responseErrorBody " + errorBody?.string())
        onResult(response.body())
    }
}
