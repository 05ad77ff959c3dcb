/*
 * Holds the JSON body for editing a comment's text, url and numeric type.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * postId and commentId are nullable, while text, url, type and deviceInfo must be supplied on
 * every edit.
 */
data class CommentEditRequest(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("postId")
    val postId: Long?,
    @SerializedName("commentId")
    val commentId: Long?,
    @SerializedName("text")
    val text: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
