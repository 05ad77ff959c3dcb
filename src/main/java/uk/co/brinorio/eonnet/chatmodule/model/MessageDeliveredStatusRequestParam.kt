/*
 * Request body that reports a message as delivered, along with the device info.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * `messageId`, `fromId` and `toId` may be null, and here the sender and receiver ids are strings
 * rather than integers.
 */
data class MessageDeliveredStatusRequestParam(
    @SerializedName("messageId") val messageId: Long?,
    @SerializedName("fromId") val fromId: String?,
    @SerializedName("toId") val toId: String?,
    @SerializedName("isGroup") val isGroup: Int,
    @SerializedName("deviceInfo") val deviceInfo: DeviceInfo
)
