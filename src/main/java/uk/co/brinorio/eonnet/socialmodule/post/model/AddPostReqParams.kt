package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * JSON body of post/upload: url and thumbnail are comma-joined, channels is the Gson text of the
 * chosen AddPostChannelInfo list. The keys match the multipart upload's field names.
 */
data class AddPostReqParams(
    @SerializedName("userId") val userId: String?,
    @SerializedName("ownerPostId") val ownerPostId: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("caption") val caption: String?,
    @SerializedName("background") val background: String?,
    @SerializedName("category") val category: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("thumbnail") val thumbnail: String?,
    @SerializedName("fileSize") val fileSize: String?,
    @SerializedName("privacy") val privacy: String?,
    @SerializedName("deviceInfo") val deviceInfo: DeviceInfo?,
    @SerializedName("hashTags") val hashTags: String?,
    @SerializedName("channels") val channels: String,
    @SerializedName("fontId") val fontId: String?,
    @SerializedName("fontSize") val fontSize: Float?
)
