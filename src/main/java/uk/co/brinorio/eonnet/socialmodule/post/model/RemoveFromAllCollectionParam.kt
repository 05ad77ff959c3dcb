/*
 * Request body for removing a post from all collections. Only postId may be null.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * By default Gson omits a null postId, while isDefault is always written.
 */
data class RemoveFromAllCollectionParam(
        @SerializedName("userId")
        val userId: String,
        @SerializedName("postId")
        val postId: Long?,
        @SerializedName("isDefault")
        val isDefault: Boolean,
        @SerializedName("deviceInfo")
        val deviceInfo: DeviceInfo
)
