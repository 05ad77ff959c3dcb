/*
 * Gson request body for a call log list fetch; Gson writes each property under its serialized
 * name, including the nested device info.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class CallLogslistRequestParams(
    @SerializedName("userId") val userId: Long,
    @SerializedName("lastIndex") val lastIndex: Long,
    @SerializedName("msgOrder") val msgOrder: Int,
    @SerializedName("deviceInfo") val deviceInfo: DeviceInfo
)
