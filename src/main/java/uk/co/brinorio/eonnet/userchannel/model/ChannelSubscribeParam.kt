/*
 * Request body with user and profile ids, a Boolean status and device details, each serialized by
 * Gson under its annotated key.
 */
package uk.co.brinorio.eonnet.userchannel.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class ChannelSubscribeParam(
    @SerializedName("userId")
    val userId:String,
    @SerializedName("profileId")
    val profileId:String,
    @SerializedName("status")
    val status:Boolean,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
