/*
 * Uses the same onResult pattern for a ChannelDeleteResponse call: the parsed body on a successful
 * reply, null on transport failure.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.userchannel.model.ChannelDeleteResponse

class EditChannelNameCallback(private val onResult: (ChannelDeleteResponse?) -> Unit) :
    Callback<ChannelDeleteResponse>{
    override fun onFailure(call: Call<ChannelDeleteResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(call: Call<ChannelDeleteResponse>, response: Response<ChannelDeleteResponse>) {
        // Null on a non-2xx status too, so callers cannot tell the two kinds of failure apart.
        val result = response.body()
        onResult(result)
    }
}
