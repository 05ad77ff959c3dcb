/*
 * Wraps a ChannelResponse call so onResult gets the parsed body, or null when the request fails or
 * the status is non-2xx.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.userchannel.model.ChannelResponse

class GetChannelInfoCallback(private val onResult: (ChannelResponse?) -> Unit) : Callback<ChannelResponse>{
    override fun onFailure(call: Call<ChannelResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(call: Call<ChannelResponse>, response: Response<ChannelResponse>) {
        val result = response.body()
        onResult(result)
    }
}
