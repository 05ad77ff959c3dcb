/*
 * Pairs a story id with its message text, read by Gson and Java-serializable.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class StoryInfo(
    @SerializedName("storyId") val storyId: Long,
    @SerializedName("storyMessage") val storyMessage: String
  ): Serializable
