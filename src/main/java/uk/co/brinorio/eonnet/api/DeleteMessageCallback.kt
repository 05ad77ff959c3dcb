/*
 * Handles the message-deletion reply by logging the error body of any HTTP reply, or the Throwable
 * on failure. It then hands the body or null to the caller's function.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.chatmodule.model.MessageDeleteResponse

class DeleteMessageCallback (private val onResult:(MessageDeleteResponse?)->Unit): Callback<MessageDeleteResponse> {
    override fun onResponse(
        call: Call<MessageDeleteResponse>,
        response: Response<MessageDeleteResponse>
    ) {
        Timber.d("responseErrorBody "+response?.errorBody()?.string())
        val body: MessageDeleteResponse? = response.body()
        onResult(body)
    }

    override fun onFailure(call: Call<MessageDeleteResponse>, t: Throwable) {
        // The failure is logged before onResult runs, which is the reverse of the order in the
        // recents handler.
        Timber.d("responseErrorBody "+t)
        onResult(null)
    }
}
