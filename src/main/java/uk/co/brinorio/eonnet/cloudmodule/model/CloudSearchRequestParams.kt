/*
 * Request body for a cloud search, pairing the user id, keyword and device info with storage type,
 * folder, type and lastIndex values.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * Every field is a non-null val, so callers must supply all seven values, including deviceInfo,
 * when building the request.
 */
data class CloudSearchRequestParams (
        @SerializedName("userId") val userId: String,
        @SerializedName("storageType") val storageType: Int,
        @SerializedName("lastIndex") val lastIndex: Long,
        @SerializedName("folderId") val folderId: Long,
        @SerializedName("type") val type: Int,
        @SerializedName("keyword") val keyword: String,
        @SerializedName("deviceInfo") val deviceInfo: DeviceInfo
)
