/*
 * Passes the parsed tax response to onResult. It passes null when the call fails or the server
 * returns a non-2xx status.
 */
package uk.co.brinorio.eonnet.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.subscriptionmodule.model.TaxResponse

class TaxRateCallback(private val onResult: (TaxResponse?) -> Unit) :
    Callback<TaxResponse> {
    override fun onFailure(call: Call<TaxResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(call: Call<TaxResponse>, response: Response<TaxResponse>) {
        getErrorResponse(response.errorBody())
        val userDetailsResponse = response.body()
        onResult(userDetailsResponse)
    }

    /**
     * Reads the error body into a string only for the debug log. On a successful response
     * errorBody() is null, so the text null is logged.
     */
    private fun getErrorResponse(responseBody: ResponseBody?) {
        val responseErrorBody: String? = responseBody?.string()
        Timber.d("responseErrorBody " + responseErrorBody)
    }

}
