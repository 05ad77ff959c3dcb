/*
 * Request body for creating a repost, serialized by Gson with each field under its annotated JSON
 * key.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * postId and category are the only nullable fields; hashTags and channels are each sent as one
 * String, not a list.
 */
class RepostRequestParams(@SerializedName("userId") val userId: Long,
                          @SerializedName("postId") val postId: Long?,
                          @SerializedName("caption") val caption: String,
                          @SerializedName("privacy") val privacy: Int,
                          @SerializedName("hashTags") val hashTags: String,
                          @SerializedName("category") val category: String?,
                          @SerializedName("channels") val channels: String,
                          @SerializedName("deviceInfo") val deviceInfo: DeviceInfo)
