package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

/**
 * Gson can leave the non-null String fields null when their keys are missing.
 */
data class NotificationDisplayList(
    @SerializedName("fromId") val fromId: Long,
    @SerializedName("avatar") val avatar: String,
    @SerializedName("type") val type: Int,
    val id: Int,
    @SerializedName("actionId") val actionId: Int,
    @SerializedName("createdOn") val createdOn: Long,
    @SerializedName("category") val category: Int,
    @SerializedName("message") val message: String,
    @SerializedName("parentId") val parentId: Long,
    @SerializedName("lastIndex") val lastIndex: Long,
)
