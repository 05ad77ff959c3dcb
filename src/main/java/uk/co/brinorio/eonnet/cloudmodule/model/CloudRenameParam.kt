/*
 * Request body for a rename: Gson writes the user id, target cloudId, new name and device info
 * under these JSON keys.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class CloudRenameParam(
        @SerializedName("userId") val userId: String,
        @SerializedName("cloudId") val cloudId: Long,
        @SerializedName("name") val name: String,
        @SerializedName("deviceInfo") val deviceInfo: DeviceInfo
)
