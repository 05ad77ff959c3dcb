/*
 * Passes an EditPostResponse call's outcome to onResult, logging the server's error body when one
 * exists.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.socialmodule.post.model.EditPostResponse

class EditPostCallback(private val onResult: (EditPostResponse?) -> Unit) : Callback<EditPostResponse>{

    override fun onFailure(call: Call<EditPostResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(call: Call<EditPostResponse>, response: Response<EditPostResponse>) {
        val responseErrorBody = response.errorBody()
        Timber.d("responseErrorBody " + responseErrorBody?.string())
        // Taken regardless of status; a non-2xx reply yields null, the same as onFailure, though
        // its error text was logged above.
        val result = response.body()
        onResult(result)
    }
}
