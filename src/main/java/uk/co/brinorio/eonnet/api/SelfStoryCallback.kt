/*
 * Relays a Retrofit UserStoryResponse call to a callback, yielding the body or null on failure.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.socialmodule.story.model.UserStoryResponse

/**
 * The Call type is non-null, yet body() can still return null, so onResult stays nullable.
 */
class SelfStoryCallback(private val onResult: (UserStoryResponse?) -> Unit) : Callback<UserStoryResponse> {
    override fun onFailure(call: Call<UserStoryResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(
        call: Call<UserStoryResponse>,
        response: Response<UserStoryResponse>
    ) {
        onResult(response.body())
    }

}
