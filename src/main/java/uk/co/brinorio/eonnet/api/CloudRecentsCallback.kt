/*
 * Adapts the Retrofit callback for the recent-files request into one nullable result. The caller
 * gets the decoded body on a successful HTTP reply, or null on an error status or transport
 * failure.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.cloudmodule.model.RecentFilesResponse

class CloudRecentsCallback (private val onResult:(RecentFilesResponse?)->Unit): Callback<RecentFilesResponse> {
    override fun onResponse(call: Call<RecentFilesResponse>, response: Response<RecentFilesResponse>) {
        // This runs for every HTTP status. On success errorBody() is null, so the log shows
        // "null". On an error status, string() reads and consumes the error stream.
        Timber.d("responseErrorBody "+response?.errorBody()?.string())
        val body: RecentFilesResponse? = response.body()
        onResult(body)
    }

    override fun onFailure(call: Call<RecentFilesResponse>, t: Throwable) {
        // The result is delivered before the failure is logged, so this log line appears after the
        // caller has handled null.
        onResult(null)
        Timber.d("recent failure call"+call)
    }

}
