/*
 * Gson request body reporting a user's online state: the sender id, an integer online flag and
 * device details.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class UserStatusSetRequestParams(

    @SerializedName("fromId")
    val fromId: String,

    @SerializedName("isOnline")
    val isOnline: Int,

    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo

)
