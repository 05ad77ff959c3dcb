/*
 * Reports the outcome of removing a user from a chat through onResult: the parsed
 * ChatDeleteResponse on a successful HTTP status, and null for network failures and error statuses
 * alike.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import uk.co.brinorio.eonnet.chatmodule.model.ChatDeleteResponse

class RemoveChatUserCallback(
    private val onResult: (ChatDeleteResponse?) -> Unit,
) : Callback<ChatDeleteResponse> {
    override fun onFailure(
        call: Call<ChatDeleteResponse>,
        t: Throwable,
    ) {
        onResult(null)
    }

    override fun onResponse(
        call: Call<ChatDeleteResponse>,
        response: Response<ChatDeleteResponse>,
    ) {
        onResult(response.body())
    }
}
