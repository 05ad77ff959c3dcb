/*
 * Gson-mapped parameter object holding a user id as text, an instance id and the DeviceInfo it
 * applies to.
 */
package uk.co.brinorio.eonnet.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class ChatInstanceParam(
    @SerializedName("userId")
    val userId: String,

    @SerializedName("instanceId")
    val instanceId: String,

    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
