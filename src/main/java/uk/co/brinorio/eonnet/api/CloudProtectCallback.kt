/*
 * Passes the result of a protect request to onResult, using CloudRenameResponse as its reply type.
 * A 2xx reply passes the body through, and an error status or a failed call gives null.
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
class CloudProtectCallback (private val onResult : (CloudRenameResponse?)->Unit): Callback<CloudRenameResponse> {
    override fun onFailure(call: Call<CloudRenameResponse>, t: Throwable) {

        onResult(null)
    }

    override fun onResponse(
        call: Call<CloudRenameResponse>,
        response: Response<CloudRenameResponse>
    ) {
        // This is read before onResult, so the error text is logged even if onResult throws.
        val errorBody = response.errorBody()
        Timber.d("responseErrorBody " + errorBody?.string())
        onResult(response.body())
    }
}
