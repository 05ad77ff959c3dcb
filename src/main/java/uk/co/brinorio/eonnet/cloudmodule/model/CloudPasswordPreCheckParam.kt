/*
 * Request body that Gson serialises for a password pre-check, pairing the user and an access code
 * with a password and the device's details.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class CloudPasswordPreCheckParam(
    @field:SerializedName("userId")
    val userId: String,
    @field:SerializedName("accessCode")
    val accessCode: String,
    @field:SerializedName("password")
    val password: String,
    @field:SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
