/*
 * Gson-mapped JSON object that names an existing cloud entry by its Long cloudId, with a storage
 * type code, a destination folderId, the String user id and DeviceInfo.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class CloudCopyParam(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("cloudId")
    val cloudId: Long,
    @SerializedName("storageType")
    val storageType: Int,
    @SerializedName("folderId")
    val folderId: Long,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
