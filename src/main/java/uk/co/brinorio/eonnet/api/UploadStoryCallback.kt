/*
 * Passes the parsed story upload response to onResult. It passes null when the call fails or the
 * server answers with a non-2xx status.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUploadResponse

class UploadStoryCallback(private val onResult: (StoryUploadResponse?) -> Unit) : Callback<StoryUploadResponse> {
    override fun onFailure(call: Call<StoryUploadResponse>, t: Throwable) {
        onResult(null)
    }

    override fun onResponse(call: Call<StoryUploadResponse>, response: Response<StoryUploadResponse>) {
        val storyResponse = response.body()
        onResult(storyResponse)
    }

}
