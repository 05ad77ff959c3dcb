package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * Adds a post to, or removes it from, one collection; parentCollectionId 0 is the default one.
 */
data class AddToCollectionRequest(
    @SerializedName("userId") val userId: String,
    @SerializedName("postId") val postId: Long?,
    @SerializedName("parentCollectionId") val parentCollectionId: Long?,
    @SerializedName("deviceInfo") val deviceInfo: DeviceInfo?
)
