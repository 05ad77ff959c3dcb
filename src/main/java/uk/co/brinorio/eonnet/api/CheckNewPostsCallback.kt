package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import uk.co.brinorio.eonnet.socialmodule.post.model.PostResponse

/**
 * callback class for responding to the Retrofit
 * Call from the data source
 */
class CheckNewPostsCallback(private val onResult: (PostResponse?) -> Unit) : Callback<PostResponse> {
    override fun onResponse(call: Call<PostResponse>, response: Response<PostResponse>) {
        // body() is null for non-2xx responses, and that null reaches onResult unchanged, as on
        // failure.
        onResult(response.body())
    }

    /**
     * The Throwable is discarded.
     */
    override fun onFailure(call: Call<PostResponse>, t: Throwable) {
        onResult(null)
    }
}
