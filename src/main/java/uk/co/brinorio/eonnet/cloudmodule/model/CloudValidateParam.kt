/*
 * Gson request body carrying userId, a numeric cloudId, a password and DeviceInfo, each written
 * under its same-named JSON key.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class CloudValidateParam(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("cloudId")
    val cloudId: Long,
    @SerializedName("password")
    val password: String,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
