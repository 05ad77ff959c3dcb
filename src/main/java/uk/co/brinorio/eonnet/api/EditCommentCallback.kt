/*
 * Forwards a CommentEditResponse call's result to onResult, logging any error body first.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.socialmodule.post.model.CommentEditResponse

class EditCommentCallback(private val onResult: (CommentEditResponse?) -> Unit) : Callback<CommentEditResponse> {
    override fun onFailure(call: Call<CommentEditResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(
        call: Call<CommentEditResponse>, response: Response<CommentEditResponse>
    ) {
        // errorBody() is null on success, so the log prints null then; on a non-2xx reply it holds
        // the server's text.
        val responseErrorBody = response.errorBody()
        Timber.d("responseErrorBody " + responseErrorBody?.string())
        val result = response.body()
        onResult(result)
    }
}
