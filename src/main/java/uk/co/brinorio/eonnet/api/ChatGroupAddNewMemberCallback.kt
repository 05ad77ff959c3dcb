/*
 * Forwards the add-member reply to onResult after logging any error body, then logs the full
 * response once the lambda returns.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupAddMemberResponse

class ChatGroupAddNewMemberCallback(private val onResult: (ChatGroupAddMemberResponse?) -> Unit) :
        Callback<ChatGroupAddMemberResponse> {
    override fun onResponse(call: Call<ChatGroupAddMemberResponse>, response: Response<ChatGroupAddMemberResponse>) {
        val responseErrorBody = response.errorBody()
        // string() consumes the one-shot error body; errorBody() is null on 2xx replies.
        Timber.d("responseErrorBody "+responseErrorBody?.string())
        onResult(response.body())
        Timber.d("chatGroupExitResponse" +response)
    }

    override fun onFailure(call: Call<ChatGroupAddMemberResponse>, t: Throwable) {
        onResult(null)
    }
}
