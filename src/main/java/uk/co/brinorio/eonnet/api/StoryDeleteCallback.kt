/*
 * Turns the story deletion request's two Retrofit outcomes into one onResult call, carrying the
 * StoryDeleteResponse body, or null when the request fails or returns an unsuccessful HTTP status.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import uk.co.brinorio.eonnet.socialmodule.story.model.StoryDeleteResponse

class StoryDeleteCallback(
    private val onResult: (StoryDeleteResponse?) -> Unit,
) : Callback<StoryDeleteResponse> {
    override fun onFailure(
        call: Call<StoryDeleteResponse>,
        t: Throwable,
    ) {
        onResult(null)
    }

    override fun onResponse(
        call: Call<StoryDeleteResponse>,
        response: Response<StoryDeleteResponse>,
    ) {
        onResult(response.body())
    }
}
