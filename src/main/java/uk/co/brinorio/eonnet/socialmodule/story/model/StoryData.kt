/*
 * One story as parsed by Gson. It is Serializable so it can travel in a Bundle. Gson skips Kotlin
 * null checks, so the String fields may be null if keys are missing. seenCount maps by its field
 * name and stays 0 when absent.
 */
package uk.co.brinorio.eonnet.socialmodule.story.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StoryData(
        @SerializedName("storyId") val storyId: Long,
        @SerializedName("type") val type: Int,
        @SerializedName("caption") val caption: String,
        @SerializedName("background") val background: String,
        @SerializedName("duration") val duration: Long,
        @SerializedName("url") val url: String,
        @SerializedName("thumbnail") val thumbnail: String,
        @SerializedName("createdOn") val createdOn: Long,
        @SerializedName("fontId") val fontId: Int,
        @SerializedName("isSeen") val isSeen: Int,
        @SerializedName("fontSize") val fontSize: Float,
        val seenCount: Int = 0
        ) : Serializable
