/*
 * Converts the validate request's callbacks into one nullable result. It logs the error body of
 * any HTTP reply and passes null when the call fails or the status is not successful.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.cloudmodule.model.CloudValidateResponse

class CloudValidateCallback (private val onResult:(CloudValidateResponse?)->Unit): Callback<CloudValidateResponse> {
    override fun onResponse(call: Call<CloudValidateResponse>, response: Response<CloudValidateResponse>) {

        Timber.d("responseErrorBody "+response?.errorBody()?.string())
        val body: CloudValidateResponse? = response.body()
        // A successful 204 or 205 reply with no body also reaches the caller as null.
        onResult(body)
    }

    override fun onFailure(call: Call<CloudValidateResponse>, t: Throwable) {
        onResult(null)
    }

}
