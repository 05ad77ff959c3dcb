/*
 * Delivers the add-post reply to the caller's function as a nullable body. Null covers both error
 * statuses and failed calls.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.socialmodule.post.model.AddPostResponse

class CreatePostCallback(private val onResult:(AddPostResponse?)->Unit)
     : Callback<AddPostResponse> {

    override fun onFailure(call: Call<AddPostResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(
        call: Call<AddPostResponse>,
        response: Response<AddPostResponse>) {
        // The lambda returns the parameter's body, because the local it initializes shadows the
        // parameter only after this line.
        var response = { response?.body() }
        onResult(response())
    }
}
