/*
 * Relays the cloud stats response to a caller-supplied function. It passes the parsed body when
 * the server answers with success and null otherwise, after logging any error body.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.cloudmodule.model.CloudStatsResponse

class CloudStatsCallback  (private val onResult:(CloudStatsResponse?)->Unit): Callback<CloudStatsResponse>{
    override fun onResponse(call: Call<CloudStatsResponse>, response: Response<CloudStatsResponse>) {
        Timber.d("responseErrorBody "+response?.errorBody()?.string())
        val body: CloudStatsResponse? = response.body()
        // A 204 or 205 reply also arrives here as null.
        onResult(body)
    }

    override fun onFailure(call: Call<CloudStatsResponse>, t: Throwable) {
        onResult(null)
    }
}
