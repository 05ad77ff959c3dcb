/*
 * Delivers the outcome of a Retrofit login call to one callback, passing the parsed LoginResponse
 * or null.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.authmodule.view.model.LoginResponse

class LoginUserCallback(private val onResult: (LoginResponse?) -> Unit) :  Callback<LoginResponse?> {
    override fun onFailure(call: Call<LoginResponse?>, t: Throwable) {
        // Null here looks the same to the caller as the null body of a non-2xx reply.
        onResult(null)
    }

    override fun onResponse(call: Call<LoginResponse?>, response: Response<LoginResponse?>) {
        onResult(response.body())
    }

}
