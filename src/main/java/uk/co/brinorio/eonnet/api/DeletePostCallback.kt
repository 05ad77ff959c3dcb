/*
 * Turns a Retrofit call returning DeletePostResponse into a single onResult call carrying the
 * parsed body or null.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.socialmodule.post.model.DeletePostResponse

class DeletePostCallback(private val onResult: (DeletePostResponse?) -> Unit) : Callback<DeletePostResponse> {
    override fun onFailure(call: Call<DeletePostResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(call: Call<DeletePostResponse>, response: Response<DeletePostResponse>) {
        // Null for non-2xx replies as well, matching the failure path.
        val result = response.body()
        onResult(result)
    }
}
