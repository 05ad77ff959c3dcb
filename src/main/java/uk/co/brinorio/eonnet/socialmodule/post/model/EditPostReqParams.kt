/*
 * Holds the JSON body for editing a post: caption, background, privacy level, category, hashtags
 * and channels, plus user, post and device.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * background, category, channels and postId may be null; caption and hashTags may not. hashTags
 * and channels are single strings rather than lists, and privacy is a bare Int.
 */
data class EditPostReqParams(@SerializedName("userId")
val userId: String,
                             @SerializedName("postId")
                             val postId: Long?,
                             @SerializedName("caption")
                             val caption: String,
                             @SerializedName("background")
                             val background: String?,
                             @SerializedName("privacy")
                             val privacy: Int,
                             @SerializedName("category")
                             val category: String?,
                             @SerializedName("hashTags")
                             val hashTags: String,
                             @SerializedName("channels")
                             val channels: String?,
                             @SerializedName("deviceInfo")
                             val deviceInfo: DeviceInfo
)
