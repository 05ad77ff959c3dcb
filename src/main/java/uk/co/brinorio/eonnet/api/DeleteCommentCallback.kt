/*
 * Turns the comment-deletion callbacks into one nullable result, logging any HTTP error body
 * first. Network failures and error statuses both reach the caller as null.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import uk.co.brinorio.eonnet.socialmodule.post.model.CommentDeleteResponse

class DeleteCommentCallback (private val onResult:(CommentDeleteResponse?)->Unit):
    Callback<CommentDeleteResponse> {

    override fun onFailure(call: Call<CommentDeleteResponse>, t: Throwable) {
        onResult(null)
    }
    override fun onResponse(
        call: Call<CommentDeleteResponse>,
        response: Response<CommentDeleteResponse>
    ) {
        // On a 2xx reply errorBody() is null and the log shows "null". On an error status,
        // string() consumes the error stream.
        Timber.d("responseErrorBody "+response?.errorBody()?.string())
        val body: CommentDeleteResponse? = response.body()
        onResult(body)
    }


}
