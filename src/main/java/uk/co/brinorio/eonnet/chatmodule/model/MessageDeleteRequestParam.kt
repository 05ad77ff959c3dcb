/*
 * Request body for deleting a message, sent with the caller's `DeviceInfo`.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * `isGroup` and `action` are integers on the wire, not booleans, and `userId` is an `Int` while
 * `messageId` is a `Long`.
 */
data class MessageDeleteRequestParam(
    @SerializedName("userId") val userId: Int,
    @SerializedName("messageId") val messageId: Long,
    @SerializedName("action") val action: Int,
    @SerializedName("isGroup") val isGroup: Int,
    @SerializedName("deviceInfo") val deviceInfo: DeviceInfo,
)
