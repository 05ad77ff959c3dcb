/*
 * Turns Retrofit's two outcomes for a post like action into one onResult call, passing the decoded
 * body on success and null on a network failure or an unsuccessful HTTP status.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import uk.co.brinorio.eonnet.socialmodule.post.model.PostLikeActionResponse

class PostLikeActionCallback(
    private val onResult: (PostLikeActionResponse?) -> Unit,
) : Callback<PostLikeActionResponse> {
    override fun onFailure(call: Call<PostLikeActionResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(
        call: Call<PostLikeActionResponse>,
        response: Response<PostLikeActionResponse>,
    ) {
        onResult(response.body())
    }
}
