/*
 * Request body for category file lists, holding the user, storage type, file type, a lastIndex
 * paging cursor and device info, serialized by Gson under these key names.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class CategoryFileParam(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("storageType")
    val storageType: Int,
    @SerializedName("type")
    val type: Int,
    @SerializedName("lastIndex")
    val lastIndex: Long,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo

)
