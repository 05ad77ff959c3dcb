/*
 * Logs any error body, forwards the parsed member list to onResult and logs the response after; a
 * failed request forwards null.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberListResponse

class ChatGroupMemberListCallback(private val onResult: (ChatGroupMemberListResponse?) -> Unit)
    : Callback<ChatGroupMemberListResponse> {
    override fun onResponse(call: Call<ChatGroupMemberListResponse>, response: Response<ChatGroupMemberListResponse>) {
        val responseErrorBody = response.errorBody()
        // The error body is consumed here, so only this log sees its text; errorBody() is null for
        // 2xx codes.
        Timber.d("responseErrorBody "+responseErrorBody?.string())
        val chatGroupMemberListResponse = response.body()
        onResult(chatGroupMemberListResponse)
        Timber.d("chatGroupMemberList" +response)
    }

    override fun onFailure(call: Call<ChatGroupMemberListResponse>, t: Throwable) {
        onResult(null)
    }
}
