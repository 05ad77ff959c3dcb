/*
 * Carries the fields sent to the server for a comment action on a post, including the caller's
 * DeviceInfo.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * The commentText property goes out under the "text" key, and parentId has no default, so every
 * request must supply a value.
 */
class PostCommentActionRequest(
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("postId")
    val postId: Long,
    @SerializedName("text")
    val commentText: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("parentId")
    val parentId: Long,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
