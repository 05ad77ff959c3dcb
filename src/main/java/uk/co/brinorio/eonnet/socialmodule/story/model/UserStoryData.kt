/*
 * Holds one story entry as decoded from JSON by Gson, with each property bound to the key given in
 * its SerializedName.
 */
package uk.co.brinorio.eonnet.socialmodule.story.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UserStoryData (

    @field:SerializedName("storyId") val storyId: Long,
    @field:SerializedName("type") val type: Int,
    @field:SerializedName("caption") val caption: String,
    @field:SerializedName("background") val background: String,
    @field:SerializedName("duration") val duration: Long,
    @field:SerializedName("url") val url: String,
    @field:SerializedName("thumbnail") val thumbnail: String,
    @field:SerializedName("createdOn") val createdOn: Long,
    @field:SerializedName("fontId") val fontId: Int,
    @field:SerializedName("seenCount") val seenCount: Int,
    @field:SerializedName("fontSize") val fontSize: Float

) : Serializable
