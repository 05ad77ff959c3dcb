/*
 * Hands the channel-creation reply to the caller as its decoded body. It passes null when the
 * status is unsuccessful or the call fails, and leaves the error body unread.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.userchannel.model.ChannelCreateResponse

class CreateChannelCallback (private val onResult:(ChannelCreateResponse?)->Unit):
    Callback<ChannelCreateResponse> {
    override fun onFailure(call: Call<ChannelCreateResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(
        call: Call<ChannelCreateResponse>,
        response: Response<ChannelCreateResponse>
    ) {
        // This is null for non-2xx statuses and for 204 or 205 replies.
        val body: ChannelCreateResponse? = response.body()
        onResult(body)

    }
}
