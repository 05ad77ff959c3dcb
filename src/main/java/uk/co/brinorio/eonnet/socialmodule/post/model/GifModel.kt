/*
 * Maps one GIF record from JSON, binding each field by @SerializedName to the key of the same
 * name, with its renditions nested in an Images object.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a key absent from the JSON leaves its field null
 * despite the non-null Kotlin type.
 */
data class GifModel(
    @SerializedName(value = "type")
    val type: String,

    @SerializedName(value = "id")
    val id: String,

    @SerializedName(value = "url")
    val url: String,

    @SerializedName(value = "bitly_gif_url")
    val bitly_gif_url: String,

    @SerializedName(value = "bitly_url")
    val bitly_url: String,

    @SerializedName(value = "embed_url")
    val embed_url: String,

    @SerializedName(value = "username")
    val username: String,

    @SerializedName(value = "title")
    val title: String,

    @SerializedName(value = "rating")
    val rating: String,

    @SerializedName(value = "images")
    val images: Images
)
