/*
 * Gson request body for a chat query: a nullable user id, a search keyword, a Long lastIndex and
 * the caller's DeviceInfo.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class UserChatRequestBodyParam(
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("keyword")
    val keyword: String,
    @SerializedName("lastIndex")
    val lastIndex: Long,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
