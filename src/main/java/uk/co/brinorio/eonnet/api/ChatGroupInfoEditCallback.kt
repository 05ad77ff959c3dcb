/*
 * Forwards the group edit reply to onResult and then logs the raw response, or sends null when the
 * call fails.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupInfoEditResponse

class ChatGroupInfoEditCallback(private val onResult: (ChatGroupInfoEditResponse?) -> Unit) :
        Callback<ChatGroupInfoEditResponse> {
    override fun onResponse(call: Call<ChatGroupInfoEditResponse>, response: Response<ChatGroupInfoEditResponse>) {
        // A non-2xx reply also produces null, indistinguishable from onFailure.
        val chatGroupInfoEditResponse = response.body()
        onResult(chatGroupInfoEditResponse)
        Timber.d("ChatGroupInfoEdit" +response)
    }

    override fun onFailure(call: Call<ChatGroupInfoEditResponse>, t: Throwable) {
        // The Throwable is discarded.
        onResult(null)
    }
}
