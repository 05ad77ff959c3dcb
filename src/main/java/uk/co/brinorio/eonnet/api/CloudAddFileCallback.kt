/*
 * Delivers the add-file result to onResult: the parsed AddFileResponse for a 2xx reply, or null
 * for an error reply or a transport failure, after logging any error body.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import uk.co.brinorio.eonnet.cloudmodule.model.AddFileResponse

/**
 * callback class for responding to the Retrofit
 * Call from the data source
 */
class CloudAddFileCallback (private val onResult : (AddFileResponse?)->Unit): Callback<AddFileResponse> {

    override fun onFailure(call: Call<AddFileResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(call: Call<AddFileResponse>, response: Response<AddFileResponse>) {
        val errorBody = response.errorBody()
        // On success errorBody() is null, so this logs "responseErrorBody null".
        Timber.d("responseErrorBody " + errorBody?.string())
        onResult(response.body())
    }
}
