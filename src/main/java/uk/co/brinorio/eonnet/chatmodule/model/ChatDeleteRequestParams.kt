/*
 * Gson request body for a chat delete call; profileId is nullable, and default Gson omits null
 * fields.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class ChatDeleteRequestParams(
    @SerializedName("userId") val userId:Long,
    @SerializedName("profileId") val profileId:String?,
    @SerializedName("deviceInfo") val deviceInfo: DeviceInfo
)
