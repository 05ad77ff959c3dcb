/*
 * Wraps a viewer lookup result: a status flag, a StoryViewerResponseData payload and an Error,
 * each bound to its JSON key.
 */
package uk.co.brinorio.eonnet.socialmodule.story.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class StoryViewerResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val data: StoryViewerResponseData,
    @SerializedName("error")
    val error: Error
)
