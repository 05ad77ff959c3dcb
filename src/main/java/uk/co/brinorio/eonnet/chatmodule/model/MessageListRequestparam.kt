/*
 * Request body for loading a message list: Gson writes each property under its @SerializedName
 * key, and only profileId and isGroup accept null.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class MessageListRequestparam (
    @SerializedName("userId")
    val userId: String,
    @SerializedName("profileId")
    val profileId: Long?,
    @SerializedName("isGroup")
    val isGroup: Int?,
    @SerializedName("msgOrder")
    val msgOrder: Int,
    @SerializedName("lastIndex")
    val lastIndex: Long,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo,
)
