/*
 * Hands the create-folder reply to onResult: the CreateFolderResponse on success, or null when the
 * request fails or the server answers with an error status, whose body is logged first.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import uk.co.brinorio.eonnet.cloudmodule.model.CreateFolderResponse

/**
 * callback class for responding to the Retrofit
 * Call from the data source
 */
class CloudCreateFolderCallback (private val onResult : (CreateFolderResponse?)->Unit): Callback<CreateFolderResponse> {
    override fun onFailure(call: Call<CreateFolderResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(call: Call<CreateFolderResponse>, response: Response<CreateFolderResponse>) {
        val errorBody = response.errorBody()
        Timber.d("responseErrorBody " + errorBody?.string())
        // This runs after the logging, so onResult fires once for each reply.
        onResult(response.body())
    }
}
