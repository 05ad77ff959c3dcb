/*
 * Feeds category file listings, typed as RecentFilesResponse, to onResult. A failed call gives
 * null and then logs the call and the Throwable, and an error reply gives null after its body is
 * logged.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import uk.co.brinorio.eonnet.cloudmodule.model.RecentFilesResponse

/**
 * callback class for responding to the Retrofit
 * Call from the data source
 */
class CloudCategoryFilesCallback (private val onResult : (RecentFilesResponse?)->Unit): Callback<RecentFilesResponse> {

    override fun onFailure(call: Call<RecentFilesResponse>, t: Throwable) {
        onResult(null)
        Timber.d("recent failure call" +call)
        Timber.d("recent failure throw" +t)
    }

    override fun onResponse(call: Call<RecentFilesResponse>, response: Response<RecentFilesResponse>) {
        val errorBody = response.errorBody()
        // string() drains the error stream, so it can be read only this once.
        Timber.d("responseErrorBody " + errorBody?.string())
        onResult(response.body())
    }
}
