/*
 * Turns a chat-instance Retrofit call into one nullable result: the parsed body for a reply, or
 * null for a transport failure. Error bodies and failures are logged through Timber.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import uk.co.brinorio.eonnet.model.ChatInstanceResponse

/**
 * callback class for responding to the Retrofit
 * Call from the data source
 */
class ChatInstanceCallback (private val onResult : (ChatInstanceResponse?)->Unit): Callback<ChatInstanceResponse> {

    override fun onFailure(call: Call<ChatInstanceResponse>, t: Throwable) {
        // onResult runs before the logging, so a throw from it skips both log lines.
        onResult(null)
        Timber.d("recent failure call" +call)
        Timber.d("recent failure throw" +t)
    }

    override fun onResponse(call: Call<ChatInstanceResponse>, response: Response<ChatInstanceResponse>) {
        // The error body is present only for a non-2xx reply, and in that case body() is null, so
        // onResult gets null.
        val errorBody = response.errorBody()
        Timber.d("responseErrorBody " + errorBody?.string())
        onResult(response.body())
    }
}
