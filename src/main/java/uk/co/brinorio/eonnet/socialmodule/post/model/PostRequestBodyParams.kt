/*
 * Request body that Gson serializes when fetching posts. Only lastIndex is non-null; the other
 * fields may be null.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * By default Gson leaves null fields out, so a null userId, category, type or deviceInfo is absent
 * from the sent JSON.
 */
data class PostRequestBodyParams(
        @SerializedName("userId")
        val userId: String?,

        @SerializedName("lastIndex")
        val lastIndex: Long,

        @SerializedName("category")
        val category: String?,

        @SerializedName("type")
        val type: String?,

        @SerializedName("deviceInfo")
        val deviceInfo: DeviceInfo?
)
