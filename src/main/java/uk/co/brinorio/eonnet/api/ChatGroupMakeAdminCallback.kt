/*
 * Reports the make-admin reply to onResult, then logs the response; failed requests report null.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMakeAdminResponse

class ChatGroupMakeAdminCallback (private val onResult: (ChatGroupMakeAdminResponse?) -> Unit) :
        Callback<ChatGroupMakeAdminResponse> {
    override fun onResponse(call: Call<ChatGroupMakeAdminResponse>, response: Response<ChatGroupMakeAdminResponse>) {
        // Non-2xx responses carry no parsed body, so callers get null and must check for it before
        // reading the result.
        val chatGroupMakeAdminResponse = response.body()
        onResult(chatGroupMakeAdminResponse)
        Timber.d("chatGroupMakeAdmin" +response)
    }

    override fun onFailure(call: Call<ChatGroupMakeAdminResponse>, t: Throwable) {
        onResult(null)
    }
}
