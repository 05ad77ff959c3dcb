/*
 * Holds the JSON body for a report action, written by Gson under each SerializedName key: user,
 * type, target id, reasonId and device info.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * Only userId and type are var, so they can be reassigned after construction.
 */
data class ReportActionRequest(
    @SerializedName("userId")
    var userId: String,
    @SerializedName("type")
    var type: Int,
    @SerializedName("id")
    val id: String,
    @SerializedName("reasonId")
    val reasonId: String,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
