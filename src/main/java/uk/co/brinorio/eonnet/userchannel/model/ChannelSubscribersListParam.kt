/*
 * Request body that Gson writes with the JSON keys userId, lastIndex and deviceInfo when asking
 * for a page of channel subscribers.
 */
package uk.co.brinorio.eonnet.userchannel.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class ChannelSubscribersListParam(
        @SerializedName("userId")
        val userId: String,
        @SerializedName("lastIndex")
        val lastIndex: Long,
        @SerializedName("deviceInfo")
        val deviceInfo: DeviceInfo
)
