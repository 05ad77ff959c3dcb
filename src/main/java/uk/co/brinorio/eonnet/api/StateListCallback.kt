/*
 * Relays a Retrofit state-list call to a callback as the parsed StateResponse, or null when the
 * call fails.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.userprofile.model.StateResponse

class StateListCallback(private val onResult: (StateResponse?) -> Unit): Callback<StateResponse?> {
    override fun onFailure(call: Call<StateResponse?>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(call: Call<StateResponse?>, response: Response<StateResponse?>) {
       // This is also null for a non-2xx reply.
       onResult(response.body())
    }

}
