/*
 * Adapts a Retrofit global-search call to one nullable callback, passing the parsed body on
 * success and null otherwise.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.searchmodule.model.GlobalSearchResponse

class GlobalSearchActionCallback(private val onResult: (GlobalSearchResponse?) -> Unit) : Callback<GlobalSearchResponse?> {
    override fun onFailure(call: Call<GlobalSearchResponse?>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(
        call: Call<GlobalSearchResponse?>,
        response: Response<GlobalSearchResponse?>
    ) {
        val responseErrorBody = response.errorBody()
        // The error body is non-null only for non-2xx replies, and string() consumes it, so it can
        // be read just once.
        Timber.d("responseErrorBody ${responseErrorBody?.string()}")
        onResult(response.body())
    }

}
