/*
 * Gson-mapped JSON object that names one cloud entry by cloudId, with the String user id and
 * DeviceInfo, and no storage or folder fields.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class CloudDeleteParam(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("cloudId")
    val cloudId: Long,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
