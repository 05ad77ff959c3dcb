/*
 * Request body for listing recent files, which Gson serializes with the JSON key given in each
 * annotation.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * Shares userId, storageType, folderId and deviceInfo with CreateCloudFolderParam, and adds the
 * lastIndex and type fields.
 */
data class RecentFilesRequestParam(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("storageType")
    val storageType: Int,
    @SerializedName("lastIndex")
    val lastIndex:Long,
    @SerializedName("folderId")
    val folderId: Long,
    @SerializedName("type")
    val type: Int,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
