/*
 * Converts a PrimaryChannelListResponse call into one onResult call with the body or null.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.userchannel.model.PrimaryChannelListResponse

class GetChannelsListCallback(private val onResult: (PrimaryChannelListResponse?) -> Unit) :
    Callback<PrimaryChannelListResponse> {
    override fun onResponse(
        call: Call<PrimaryChannelListResponse>,
        response: Response<PrimaryChannelListResponse>
    ) {
        // Null here as well when the server replies with a non-2xx status, since Retrofit leaves
        // body() empty then.
        val result = response.body()
        onResult(result)
    }

    override fun onFailure(call: Call<PrimaryChannelListResponse>, t: Throwable) {
        onResult(null)
    }
}
