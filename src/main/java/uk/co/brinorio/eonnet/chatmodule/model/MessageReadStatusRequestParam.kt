/*
 * Request body for a read-status call; Gson writes each property under its @SerializedName key,
 * and every field except deviceInfo accepts null.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class MessageReadStatusRequestParam(
    @SerializedName("messageId")
    val messageId:Long?,
    @SerializedName("fromId")
    val fromId:Long?,
    @SerializedName("toId")
    val toId:Long?,
    @SerializedName("isGroup")
    val isGroup:Int?,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
