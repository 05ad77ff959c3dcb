/*
 * Holds the JSON body sent to delete a single comment.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * Only postId is nullable; the comment, user and device info must be supplied on every delete.
 */
data class CommentDeleteRequest(
    @SerializedName("commentId")
    val commentId: Long,
    @SerializedName("userId")
    val userId: String,
    @SerializedName("postId")
    val postId: Long?,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
