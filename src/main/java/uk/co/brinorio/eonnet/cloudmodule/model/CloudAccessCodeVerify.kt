/*
 * Request body that pairs a numeric user id and an integer access code with device info,
 * serialized by Gson.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class CloudAccessCodeVerify(
    @SerializedName("userId")
    val userId:Long,
    @SerializedName("accessCode")
    val accessCode:Int,
    @SerializedName("deviceInfo")
    val deviceInfo:DeviceInfo

)
