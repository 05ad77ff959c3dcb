/*
 * Gson-serialized request body reporting a missed call from one sender to a list of recipients,
 * with integer codes for call type, reason and participant presence.
 */
package uk.co.brinorio.eonnet.chatmodule.videocall.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * toId elements are nullable, and hasParticipant is an Int flag rather than a Boolean.
 */
data class MissedCallApiRequest(
    @SerializedName("fromId")
    val fromId : Long,
    @SerializedName("toId")
    val toId: List<Long?>,
    @SerializedName("callType")
    val callType: Int,
    @SerializedName("reason")
    val reason: Int,
    @SerializedName("hasParticipant")
    val hasParticipant: Int,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
