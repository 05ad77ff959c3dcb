/*
 * Gson body carrying a user id, device info, a lastIndex position and a postId. Each property is
 * bound to its own JSON key.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class CollectionListRequest(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("lastIndex")
    val lastIndex: Long,
    @SerializedName("postId")
    val postId: Long,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo,
)
