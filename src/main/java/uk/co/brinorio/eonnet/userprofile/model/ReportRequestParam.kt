package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * Reports a user (type 0) for one or more reasons; sent to the same report path as a post report,
 * under the same keys, with every chosen reason id in reasonId.
 */
data class ReportRequestParam(
    @SerializedName("id") val reportedId: String,
    @SerializedName("reasonId") val reasonIds: List<String>,
    @SerializedName("type") val type: Int,
    @SerializedName("userId") val userId: String,
    @SerializedName("deviceInfo") val deviceInfo: DeviceInfo
)
