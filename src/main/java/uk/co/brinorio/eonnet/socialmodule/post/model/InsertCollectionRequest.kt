/*
 * Request for inserting a named collection with an int privacy code. postId and deviceInfo may be
 * null, and userId is a String here rather than a Long.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class InsertCollectionRequest(
    @SerializedName("userId") val userId: String,
    @SerializedName("privacy") val privacy: Int,
    @SerializedName("postId") val postId: Long?,
    @SerializedName("collectionName") val collectionName: String,
    @SerializedName("deviceInfo") val deviceInfo: DeviceInfo?
)
