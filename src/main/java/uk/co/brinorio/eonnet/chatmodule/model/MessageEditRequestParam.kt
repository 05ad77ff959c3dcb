/*
 * Request body for editing a message, which Gson serializes under the keys shown, carrying the
 * user, the target message, its new text, a group flag and device details.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class MessageEditRequestParam(
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("messageId")
    val messageId: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("isGroup")
    val isGroup: Int,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
