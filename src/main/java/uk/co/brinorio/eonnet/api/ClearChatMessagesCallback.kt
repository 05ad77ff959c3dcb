/*
 * Passes the outcome of a clear-messages request to onResult as a MessageListClearResponse, or
 * null for a transport failure or a non-2xx reply.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import uk.co.brinorio.eonnet.chatmodule.model.MessageListClearResponse

/**
 * callback class for responding to the Retrofit
 * Call from the data source
 */
class ClearChatMessagesCallback(private val onResult: (MessageListClearResponse?) -> Unit) :
    Callback<MessageListClearResponse> {
    override fun onResponse(call: Call<MessageListClearResponse>, response: Response<MessageListClearResponse>) {
        val clearChatMessageResponse = response.body()
        onResult(clearChatMessageResponse)
    }

    override fun onFailure(call: Call<MessageListClearResponse>, t: Throwable) {
        // This null looks the same as a null body in onResponse, and the Throwable is dropped.
        onResult(null)
    }
}
