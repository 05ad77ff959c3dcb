/*
 * Request body for creating a cloud folder, which Gson serializes using the JSON key in each
 * field's SerializedName annotation.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * isProtected is sent as an Int rather than a Boolean, and every field is non-null.
 */
data class CreateCloudFolderParam(
    @SerializedName("userId")
    val userId:String,
    @SerializedName("storageType")
    val storageType:Int,
    @SerializedName("folderId")
    val folderId:Long,
    @SerializedName("folderName")
    val folderName:String,
    @SerializedName("isProtected")
    val isProtected:Int,
    @SerializedName("password")
    val password:String,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
