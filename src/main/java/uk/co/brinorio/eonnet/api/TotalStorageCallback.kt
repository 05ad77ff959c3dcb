/*
 * Relays a Retrofit total-storage call to a callback, handing over the parsed response or null.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.subscriptionmodule.model.TotalStorageResponse

class TotalStorageCallback(private val onResult : (TotalStorageResponse?) -> Unit) : Callback<TotalStorageResponse?> {
    override fun onFailure(call: Call<TotalStorageResponse?>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(
        call: Call<TotalStorageResponse?>,
        response: Response<TotalStorageResponse?>
    ) {
       // A non-2xx reply gives a null body, the same value a failed call yields.
       onResult(response.body())
    }
}
