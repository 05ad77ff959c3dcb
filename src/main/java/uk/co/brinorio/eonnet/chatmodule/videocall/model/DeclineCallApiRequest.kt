package uk.co.brinorio.eonnet.chatmodule.videocall.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * Tells the caller ids in toId that this user declined the call.
 */
data class DeclineCallApiRequest(
    @SerializedName("fromId")
    val fromId: Long,
    @SerializedName("toId")
    val toId: List<Long>,
    @SerializedName("isGroup")
    val isGroup: Int,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
