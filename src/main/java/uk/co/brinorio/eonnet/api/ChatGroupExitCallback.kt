/*
 * Logs the error body, hands the parsed group-exit reply to onResult, and logs the response
 * afterwards.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupExitResponse

class ChatGroupExitCallback (private val onResult: (ChatGroupExitResponse?) -> Unit) :
        Callback<ChatGroupExitResponse> {
    override fun onResponse(call: Call<ChatGroupExitResponse>, response: Response<ChatGroupExitResponse>) {
        val responseErrorBody = response.errorBody()
        // Reading string() drains the error body, which is present only on non-2xx replies.
        Timber.d("responseErrorBody "+responseErrorBody?.string())
        val chatGroupExitResponse = response.body()
        onResult(chatGroupExitResponse)
        // Runs after onResult, so an exception thrown there skips this log.
        Timber.d("chatGroupExitResponse" +response)
    }

    override fun onFailure(call: Call<ChatGroupExitResponse>, t: Throwable) {
        onResult(null)
    }
}
