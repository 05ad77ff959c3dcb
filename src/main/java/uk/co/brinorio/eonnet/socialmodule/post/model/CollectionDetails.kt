/*
 * Gson shape of one collection entry, carrying its id, name, privacy code, creation time and
 * thumbnail.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

/**
 * isCollection is the only var, so it can be toggled on an existing instance while every other
 * field stays fixed.
 */
data class CollectionDetails(
    @SerializedName("collectionId")
    val collectionId: Long,

    @SerializedName("collectionName")
    val collectionName: String,

    @SerializedName("privacy")
    val privacy: Int,

    @SerializedName("createdOn")
    val createdOn: Long,

    @SerializedName("postThumbnail")
    val postThumbnail: String,

    @SerializedName("isCollection")
    var isCollection: Boolean,
)
