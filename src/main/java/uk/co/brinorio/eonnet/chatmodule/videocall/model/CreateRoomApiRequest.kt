package uk.co.brinorio.eonnet.chatmodule.videocall.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * Opens a call room: isGroup 0 with one callee id, 1 with every member id.
 */
data class CreateRoomApiRequest(
    @SerializedName("fromId")
    val fromId: Long,
    @SerializedName("toId")
    val toId: List<Long>,
    @SerializedName("isGroup")
    val isGroup: Int,
    @SerializedName("callType")
    val callType: Int,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo,
    @SerializedName("fullName")
    val fullName: String?
)
