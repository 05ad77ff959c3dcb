/*
 * Request for a page of a post's likes, with the caller's user and device details.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * Data class, so copy can reuse every field and change only lastIndex for the next page.
 */
data class PostLikeListRequest(
    @SerializedName("userId")
    val userId : Long,

    @SerializedName("postId")
    val postId : Long,

    @SerializedName("lastIndex")
    val lastIndex : Long,

    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
