/*
 * Maps a Retrofit message-read-status call onto one callback that receives the parsed response, or
 * null when the call fails.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.chatmodule.model.MessageReadStatusResponse

class MessageReadStatusCallback(private val onResult: (MessageReadStatusResponse?) -> Unit) :
    Callback<MessageReadStatusResponse?> {

    override fun onResponse(
        call: Call<MessageReadStatusResponse?>,
        response: Response<MessageReadStatusResponse?>
    ) {
        // This is also null for non-2xx replies, which the caller sees exactly like a failure.
        val responseBody = response.body()
        onResult(responseBody)
    }

    override fun onFailure(call: Call<MessageReadStatusResponse?>, t: Throwable) {
        onResult(null)
    }
}
