/*
 * Request body for setting a post's like state for a user.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * A plain class, so no equals, copy or toString are generated.
 */
class PostLikeActionRequest(
    @SerializedName("userId")
    val userId: Long,

    @SerializedName("postId")
    val postId: Long,

    @SerializedName("isLiked")
    val isLiked: Boolean,

    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
