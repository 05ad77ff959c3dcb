/*
 * Describes a paged fetch of a post's comments, with lastIndex passed as a Long.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * The isMyComments property is sent under the singular "isMyComment" key, so the Kotlin name and
 * the JSON key differ.
 */
data class PostCommentListRequest(
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("postId")
    val postId: Long,
    @SerializedName("lastIndex")
    val lastIndex: Long,
    @SerializedName("isMyComment")
    val isMyComments: Boolean,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
