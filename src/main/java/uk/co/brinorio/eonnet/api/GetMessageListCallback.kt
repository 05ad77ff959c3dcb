/*
 * Relays a MessageResponseData call to onResult after logging the body at error level.
 */
package uk.co.brinorio.eonnet.api

import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.chatmodule.model.MessageResponseData

class GetMessageListCallback(private val onResult: (MessageResponseData?) -> Unit) : Callback<MessageResponseData> {
    override fun onResponse(call: Call<MessageResponseData>, response: Response<MessageResponseData>) {
        val data = response.body()
        // toString() on a null body prints null, so a non-2xx reply still logs before onResult
        // gets null.
        Log.e("messageResponseData",data.toString())
        onResult(data)
    }

    override fun onFailure(call: Call<MessageResponseData>, t: Throwable) {
        onResult(null)
    }
}
