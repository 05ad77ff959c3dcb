/*
 * Passes the parsed cloud access code verification response to onResult. It passes null when the
 * call fails, and also on a non-2xx answer, because Retrofit's body() is then null.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.cloudmodule.model.CloudAccessCodeVerifyResponse

class VerifyCloudAccessCallback(private val onResult: (CloudAccessCodeVerifyResponse?) -> Unit) : Callback<CloudAccessCodeVerifyResponse> {
    override fun onResponse(call: Call<CloudAccessCodeVerifyResponse>, response: Response<CloudAccessCodeVerifyResponse>) {
        val cloudAccessCodeVerifyResponse = response.body()
        onResult(cloudAccessCodeVerifyResponse)
    }

    override fun onFailure(call: Call<CloudAccessCodeVerifyResponse>, t: Throwable) {
        onResult(null)
    }

}
