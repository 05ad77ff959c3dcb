/*
 * Forwards a message-delivered status reply to a callback, logging the parsed body or the failure
 * message through Timber.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.chatmodule.model.MessageDeliveredResponse

class MessageDeliveredStatusCallback(private val onResult : (MessageDeliveredResponse?) -> Unit) :  Callback<MessageDeliveredResponse?>{
    override fun onResponse(
        call: Call<MessageDeliveredResponse?>,
        response: Response<MessageDeliveredResponse?>
    ) {
        // The body is read once and reused, so the logged value is exactly what the callback
        // receives; it is null for a non-2xx reply.
        val responseBody = response.body()
        Timber.d("Message Status ResponseMesssage Delivered response" + responseBody)
        onResult(responseBody)
    }

    override fun onFailure(call: Call<MessageDeliveredResponse?>, t: Throwable) {
        Timber.d("Message Status FailureonFailure" + t.message)
        onResult(null)
    }
}
