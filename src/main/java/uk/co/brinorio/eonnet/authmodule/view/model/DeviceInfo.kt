package uk.co.brinorio.eonnet.authmodule.view.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Built by Utils.getDeviceInfo under the constructor names; read, and sent as JSON, under
 * deviceId, deviceName, deviceOs, ipAddress and deviceType, the keys the multipart uploads use.
 */
@Parcelize
data class DeviceInfo(
    @SerializedName("deviceId") val android_id: String,
    @SerializedName("deviceName") val model: String,
    @SerializedName("deviceOs") val build_version: String,
    @SerializedName("ipAddress") val ip_address: String,
    @SerializedName("deviceType") val device_type: String
) : Parcelable {
    val deviceId: String get() = android_id
    val deviceName: String get() = model
    val deviceOs: String get() = build_version
    val ipAddress: String get() = ip_address
    val deviceType: String get() = device_type
}
