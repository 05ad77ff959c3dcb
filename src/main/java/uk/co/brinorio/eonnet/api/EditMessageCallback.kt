/*
 * Delivers a MessageEditResponse call to onResult, as body or null, after logging the error body.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.chatmodule.model.MessageEditResponse

class EditMessageCallback(private val onResult: (MessageEditResponse?) -> Unit) : Callback<MessageEditResponse> {
    override fun onResponse(call: Call<MessageEditResponse>, response: Response<MessageEditResponse>) {
        val responseErrorBody = response.errorBody()
        // string() reads the error body, which can be consumed only once; this happens before
        // body() is taken, which stays null on a non-2xx reply.
        Timber.d("responseErrorBody " + responseErrorBody?.string())
        val result = response.body()
        onResult(result)
    }

    override fun onFailure(call: Call<MessageEditResponse>, t: Throwable) {
        onResult(null)
    }
}
