/*
 * Gson-mapped record of one cloud file, holding its id, numeric type and storage codes, links,
 * original path, protection flag, timestamps as Longs, size, folder and lastIndex.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Implements java.io.Serializable, so instances can go through Java serialization; folderName is
 * the only var, so only it can be changed after Gson builds the object.
 */
data class CloudRecentFiles (
        @SerializedName("cloudId") val cloudId: Long,
        @SerializedName("type") val type: Int,
        @SerializedName("storageType") val storageType: Int,
        @SerializedName("url") val url: String,
        @SerializedName("thumbnail") val thumbnail: String,
        @SerializedName("originalPath") val originalPath: String,
        @SerializedName("createdOn") val createdOn: Long,
        @SerializedName("isProtected") val isProtected: Boolean,
        @SerializedName("modifiedOn") val modifiedOn: Long,
        @SerializedName("fileSize") val fileSize: Long,
        @SerializedName("fileName") val fileName: String,
        @SerializedName("folderId") val folderId: Long,
        @SerializedName("folderName") var folderName: String,
        @SerializedName("lastIndex") val lastIndex: Long,
        @SerializedName("shareUrl") val shareUrl: String
):Serializable
