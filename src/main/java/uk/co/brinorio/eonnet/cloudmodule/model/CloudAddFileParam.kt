/*
 * Holds a Gson-mapped JSON object with a String user id, numeric type and storage codes, a file
 * name, a fileUri string, a target folderId and a DeviceInfo.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * Each JSON key is fixed by its SerializedName annotation, so renaming a Kotlin property leaves
 * the serialized name unchanged.
 */
data class CloudAddFileParam(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("storageType")
    val storageType: Int,
    @SerializedName("fileName")
    val fileName: String,
    @SerializedName("fileUri")
    val fileUri: String,
    @SerializedName("folderId")
    val folderId: Long,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
