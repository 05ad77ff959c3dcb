/*
 * Request body that Gson serialises to change a cloud item's protection, naming the user, the
 * numeric cloudId, the wanted protected flag, both the old and new passwords, and the device
 * details.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class CloudProtectParam(
    @field:SerializedName("userId")
    val userId: String,
    @field:SerializedName("cloudId")
    val cloudId: Long,
    @field:SerializedName("isProtected")
    val isProtected: Boolean,
    @field:SerializedName("oldPassword")
    val oldPassword: String,
    @field:SerializedName("password")
    val password: String,
    @field:SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
