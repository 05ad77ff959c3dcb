/*
 * Gson model splitting other users' stories from the user's own; either list may be null.
 */
package uk.co.brinorio.eonnet.socialmodule.story.model

import com.google.gson.annotations.SerializedName

data class Records(
        @SerializedName("otherStories") val otherStories: List<StoryUserNew>?,
        @SerializedName("myStories") val myStories: List<UserStoryResponseData>?
)
