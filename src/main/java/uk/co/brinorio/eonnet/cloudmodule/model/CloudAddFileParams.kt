/*
 * Gson-mapped JSON object like CloudAddFileParam, but it carries url, thumbnail, originalPath and
 * a Long fileSize where that class has a single fileUri, alongside the same user, type, storage,
 * name, folder and DeviceInfo fields.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * No property is nullable or has a default, so every field must be passed at construction; being a
 * data class, it gets equals, hashCode and copy from these fields.
 */
data class CloudAddFileParams(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("thumbnail")
    val thumbnail: String,
    @SerializedName("originalPath")
    val originalPath: String,
    @SerializedName("storageType")
    val storageType: Int,
    @SerializedName("fileSize")
    val fileSize: Long,
    @SerializedName("fileName")
    val fileName: String,
    @SerializedName("folderId")
    val folderId: Long,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
