/*
 * One collection entry read by Gson, with id, name, thumbnail and post count, each from the key
 * named like its property; Serializable allows Java object serialization.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Collection(
    @SerializedName("collectionId") val collectionId: Long,
    @SerializedName("collectionName") val collectionName: String,
    @SerializedName("postThumbnail") val postThumbnail: String,
    @SerializedName("postCount") val postCount: Int
) : Serializable
