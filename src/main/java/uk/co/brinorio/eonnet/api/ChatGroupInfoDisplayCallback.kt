/*
 * Passes the group info reply body to onResult, logging the response after the lambda has run;
 * failures give null.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupInfoDisplayResponse

class ChatGroupInfoDisplayCallback(private val onResult: (ChatGroupInfoDisplayResponse?) -> Unit) :
        Callback<ChatGroupInfoDisplayResponse> {

    override fun onResponse(call: Call<ChatGroupInfoDisplayResponse>, response: Response<ChatGroupInfoDisplayResponse>) {
        // Null when the server returned an error status, so the group info may be absent even
        // though a response arrived.
        val chatGroupInfoDisplayResponse = response.body()
        onResult(chatGroupInfoDisplayResponse)
        Timber.d("chatGroupInfoDiaplay" +response)
    }

    override fun onFailure(call: Call<ChatGroupInfoDisplayResponse>, t: Throwable) {
        onResult(null)
    }
}
