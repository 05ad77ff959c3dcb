/*
 * Gson serializes this request body for the chat list, sending userId as a string with lastIndex
 * and deviceInfo.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class ChatListRequestBodyParam (
    @SerializedName("userId") val userId: String?,
    @SerializedName("lastIndex") val lastIndex: Long,
    @SerializedName("deviceInfo") val deviceInfo: DeviceInfo
)
