/*
 * Holds one batch of StoryViewer records together with the server's hasMore flag.
 */
package uk.co.brinorio.eonnet.socialmodule.story.model

import com.google.gson.annotations.SerializedName

data class StoryViewerResponseData(
    @SerializedName("records")
    val records: List<StoryViewer>,
    @SerializedName("hasMore")
    val hasMore: Boolean
)
