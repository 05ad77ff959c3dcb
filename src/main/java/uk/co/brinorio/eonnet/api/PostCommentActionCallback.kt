/*
 * Adapts a Retrofit callback for a post comment action into one function: onResult gets the parsed
 * body, or null when the request fails or the server returns an error status.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import uk.co.brinorio.eonnet.socialmodule.post.model.PostCommentActionResponse

class PostCommentActionCallback(
    private val onResult: (PostCommentActionResponse?) -> Unit,
) : Callback<PostCommentActionResponse> {
    override fun onFailure(call: Call<PostCommentActionResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(
        call: Call<PostCommentActionResponse>,
        response: Response<PostCommentActionResponse>,
    ) {
        onResult(response.body())
    }
}
