/*
 * Relays the repost result to onResult after logging any error body; onResult gets null on a
 * network failure or an error status.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import uk.co.brinorio.eonnet.socialmodule.post.model.RepostResponse

class RepostActionCallback(
    private val onResult: (RepostResponse?) -> Unit,
) : Callback<RepostResponse> {
    override fun onFailure(call: Call<RepostResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(
        call: Call<RepostResponse>,
        response: Response<RepostResponse>,
    ) {
        // string() consumes the one-shot error body stream, so the error body cannot be read a
        // second time after this log line.
        val errorBody = response.errorBody()
        Timber.d( "responseErrorBody " + errorBody?.string())
        onResult(response.body())
    }
}
