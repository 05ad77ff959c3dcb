/*
 * Relays the channel-deletion result to the caller as a nullable body. It does no logging and
 * never reads the error body on an unsuccessful status.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.userchannel.model.ChannelDeleteResponse

class DeleteChannelCallback(private val onResult:(ChannelDeleteResponse?)->Unit):
    Callback<ChannelDeleteResponse> {
    override fun onFailure(call: Call<ChannelDeleteResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(
        call: Call<ChannelDeleteResponse>,
        response: Response<ChannelDeleteResponse>
    ) {
        // A null here matches what onFailure passes, so the caller handles both the same way.
        val body: ChannelDeleteResponse? = response.body()
        onResult(body)
    }
}
