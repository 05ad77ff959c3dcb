/*
 * Gson-mapped JSON object carrying Long userId, cloudId and sharedTo ids together with DeviceInfo.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * Here userId is a Long rather than a String as in the other parameter classes, so it serializes
 * as a JSON number.
 */
data class CloudExternalShareRequest(
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("cloudId")
    val cloudId: Long,
    @SerializedName("sharedTo")
    val sharedTo: Long,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
