/*
 * Wraps the restore request's callbacks, reusing the delete response type. Both outcomes are
 * reduced to one nullable value passed to the caller's function.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.cloudmodule.model.CloudDeleteResponse

class CloudRestoreCallback(private val onResult:(CloudDeleteResponse?)->Unit): Callback<CloudDeleteResponse> {
    override fun onResponse(call: Call<CloudDeleteResponse>, response: Response<CloudDeleteResponse>) {
        // string() drains the error body, so only this log line sees its content.
        Timber.d("responseErrorBody "+response?.errorBody()?.string())
        val body: CloudDeleteResponse? = response.body()
        onResult(body)
    }

    override fun onFailure(call: Call<CloudDeleteResponse>, t: Throwable) {
        // The Throwable is dropped, so the caller sees only null for transport or conversion
        // failures.
        onResult(null)
    }
}
