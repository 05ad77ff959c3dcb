/*
 * Delivers a chat group creation reply to onResult, passing the parsed body or null, with no
 * logging on either path.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupCreateResponse

class ChatGroupCreateCallback (private val onResult: (ChatGroupCreateResponse?) -> Unit) :
        Callback<ChatGroupCreateResponse> {
    override fun onResponse(call: Call<ChatGroupCreateResponse>, response: Response<ChatGroupCreateResponse>) {

        val chatGroupCreateResponse = response.body()
        onResult(chatGroupCreateResponse)

    }

    override fun onFailure(call: Call<ChatGroupCreateResponse>, t: Throwable) {
        // Null here also covers serialisation errors, which Retrofit routes to onFailure.
        onResult(null)
    }
}
