/*
 * Request body for one user's profile and channel, plus a lastIndex and the device details, all
 * serialized by Gson under the annotated key names.
 */
package uk.co.brinorio.eonnet.userchannel.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class ChannelListParam(
    @SerializedName("userId")
    val userId:String,
    @SerializedName("profileId")
    val profileId:String,
    @SerializedName("channelId")
    val channelId:Long,
    @SerializedName("lastIndex")
    val lastIndex:Long,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
