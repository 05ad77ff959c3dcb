/*
 * Passes a single post's details from a Retrofit call to a callback, logging any HTTP error body
 * first.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.socialmodule.post.model.SinglePostResponse

class PostDetailsCallback(private val onResult: (SinglePostResponse?) -> Unit) : Callback<SinglePostResponse?> {
    override fun onFailure(call: Call<SinglePostResponse?>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(
        call: Call<SinglePostResponse?>,
        response: Response<SinglePostResponse?>
    ) {
        val responseErrorBody = response.errorBody()
        // On success errorBody() is null and "null" is logged; string() consumes the error stream,
        // so it cannot be read again.
        Timber.d("responseErrorBody ${responseErrorBody?.string()}")
        onResult(response.body())
    }

}
