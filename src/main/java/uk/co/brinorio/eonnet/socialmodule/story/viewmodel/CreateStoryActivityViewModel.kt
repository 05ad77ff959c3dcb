/*
 * Keeps the story upload parameters the screen fills in and, when asked, sends them with the
 * stored token through the REST service, then passes the possibly null reply to the caller's
 * callback.
 */
package uk.co.brinorio.eonnet.socialmodule.story.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel

import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUploadParams
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUploadResponse
import uk.co.brinorio.eonnet.utils.Utils

class CreateStoryActivityViewModel(application: Application) :
    AndroidViewModel(application) {
    var storyUploadParams = StoryUploadParams()

    fun onStoryUploadClicked(
        context: Context,
        onResult: (StoryUploadResponse?) -> Unit)
    {

        // A new service is created on each click.
        val restApiService: RestApiService = RestApiService()
        restApiService.uploadStory(
            Utils.getToken(context),
            storyUploadParams
        ) { onResult(it) }
    }

}
