/*
 * Hands the result of a Retrofit sub-comment list call to one callback: the parsed list response,
 * or null on failure.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.socialmodule.post.model.SubCommentListResponse

class PostSubCommentListCallback(private val onResult: (SubCommentListResponse?) -> Unit) : Callback<SubCommentListResponse?> {
    override fun onFailure(call: Call<SubCommentListResponse?>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(
        call: Call<SubCommentListResponse?>,
        response: Response<SubCommentListResponse?>
    ) {
        // Non-2xx replies also arrive here, with a null body.
        onResult(response.body())
    }

}
