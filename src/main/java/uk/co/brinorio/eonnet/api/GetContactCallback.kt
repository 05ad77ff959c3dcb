/*
 * Turns a ChatUserResponse call into a single onResult call carrying the parsed body, or null on
 * failure or a non-2xx status.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserResponse

class GetContactCallback(private val onResult: (ChatUserResponse?) -> Unit) :
    Callback<ChatUserResponse> {
    override fun onFailure(call: Call<ChatUserResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(call: Call<ChatUserResponse>, response: Response<ChatUserResponse>) {
        val result = response.body()
        onResult(result)
    }
}
