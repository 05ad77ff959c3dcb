/*
 * Returns the outcome of a folder password reset to onResult as a CloudFolderResetResponse, or
 * null when the call fails or the server replies with an error status.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import uk.co.brinorio.eonnet.cloudmodule.model.CloudFolderResetResponse

/**
 * callback class for responding to the Retrofit
 * Call from the data source
 */
class CloudFolderPasswordResetCallback (private val onResult : (CloudFolderResetResponse?)->Unit): Callback<CloudFolderResetResponse> {
    override fun onFailure(call: Call<CloudFolderResetResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(call: Call<CloudFolderResetResponse>, response: Response<CloudFolderResetResponse>) {
        val errorBody = response.errorBody()
        // For an error status, the server's message shows up only in this log line and never
        // reaches onResult.
        Timber.d("responseErrorBody " + errorBody?.string())
        onResult(response.body())
    }
}
