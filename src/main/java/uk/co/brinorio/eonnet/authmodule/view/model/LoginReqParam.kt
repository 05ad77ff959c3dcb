package uk.co.brinorio.eonnet.authmodule.view.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the login call; username and password are sent as typed.
 */
data class LoginReqParam(
    @SerializedName("username") val username: String?,
    @SerializedName("password") val password: String?,
    @SerializedName("deviceInfo") val deviceInfo: DeviceInfo
)
