/*
 * Routes a cloud copy result to onResult, using CloudRenameResponse as the reply type. A 2xx reply
 * gives the body, and an error reply or a failed call gives null.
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
class CloudCopyCallback(private val onResult: (CloudRenameResponse?) -> Unit): Callback<CloudRenameResponse> {
    override fun onFailure(call: Call<CloudRenameResponse>, t: Throwable) {
        // The Throwable is neither logged nor passed on.
        onResult(null)
    }

    override fun onResponse(
        call: Call<CloudRenameResponse>,
        response: Response<CloudRenameResponse>
    ) {
        val errorBody = response.errorBody()
        Timber.d("responseErrorBody " + errorBody?.string())
        onResult(response.body())
    }
}
