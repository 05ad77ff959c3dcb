/*
 * Passes the parsed channel subscription response to onResult. It passes null when the call fails,
 * and also on a non-2xx answer, because Retrofit's body() is null then.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.userchannel.model.ChannelSubscribeResponse

class SubscribeChannelCallback(private val onResult: (ChannelSubscribeResponse?) -> Unit) : Callback<ChannelSubscribeResponse> {
    override fun onFailure(call: Call<ChannelSubscribeResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(call: Call<ChannelSubscribeResponse>, response: Response<ChannelSubscribeResponse>) {
        val channelDetailsResponse = response.body()
        onResult(channelDetailsResponse)
    }

}
