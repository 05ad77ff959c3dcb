/*
 * Relays a CallLogslistResponse call to onResult as its body or null.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.chatmodule.model.CallLogslistResponse

class GetCallLogsListCallback(private val onResult: (CallLogslistResponse?) -> Unit) :
    Callback<CallLogslistResponse> {

    override fun onResponse(
        call: Call<CallLogslistResponse>,
        response: Response<CallLogslistResponse>
    ) {
        val result = response.body()
        // onResult runs before the log line, so anything the callback does, including throwing,
        // happens before the response is logged.
        onResult(result)
        Timber.d("CallLogList" + response)
    }

    override fun onFailure(call: Call<CallLogslistResponse>, t: Throwable) {
        onResult(null)
    }
}
