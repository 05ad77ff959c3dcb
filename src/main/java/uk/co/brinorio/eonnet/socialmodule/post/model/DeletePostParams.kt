/*
 * Holds the JSON body for deleting a post by user and optional post id, with device info.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

class DeletePostParams(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("postId")
    val postId: Long?,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
