/*
 * Describes a repost: id, type, caption, privacy, creation time, background, url and thumbnail
 * lists and font id. Gson maps each field by its SerializedName, and the class is Serializable.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RepostDetails(
    @SerializedName("id")
    val id: Long?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("caption")
    val caption: String?,
    @SerializedName("privacy")
    val privacy: String?,
    @SerializedName("createdOn")
    val createdOn: Long?,
    @SerializedName("background")
    val background: String?,
    @SerializedName("url")
    val url: List<String>?,
    @SerializedName("thumbnail")
    val thumbnail: List<String>?,
    @SerializedName("fontId")
    val fontId : Int
):Serializable{
    /**
     * The no-argument form sets these defaults: null id and createdOn, type 0, empty caption,
     * privacy "0", white background "#ffffff", empty lists and fontId 0.
     */
    constructor(): this(
        null, 0,"", "0",null,
        "#ffffff", emptyList(), emptyList(),0
    )
}
