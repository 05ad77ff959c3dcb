/*
 * Passes a sent message's MessageSendResponse to onResult, or null after a network failure or an
 * error status.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import uk.co.brinorio.eonnet.chatmodule.model.MessageSendResponse

class SendMessageActionCallback(
    private val onResult: (MessageSendResponse?) -> Unit,
) : Callback<MessageSendResponse> {
    override fun onFailure(call: Call<MessageSendResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(
        call: Call<MessageSendResponse>,
        sendResponse: Response<MessageSendResponse>,
    ) {
        // onResult runs before the debug log, so the log line is written only after the caller's
        // handler has returned.
        onResult(sendResponse.body())
        Timber.d("ResponseMesssage response$sendResponse")
    }
}
