/*
 * Request body naming a user, profile, channel and sub-channel, with a lastIndex, a type string
 * and device details; Gson writes each property under its annotated key.
 */
package uk.co.brinorio.eonnet.userchannel.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class ChannelPostRequestParam(
    @SerializedName("userId")
    var userId:String,
    @SerializedName("profileId")
    var profileId:String,
    @SerializedName("channelId")
    var channelId:Long,
    @SerializedName("subChannelId")
    var subChannelId:Long,
    @SerializedName("lastIndex")
    var lastIndex:Long,
    @SerializedName("type")
    var type:String,
    @SerializedName("deviceInfo")
    var deviceInfo: DeviceInfo)
