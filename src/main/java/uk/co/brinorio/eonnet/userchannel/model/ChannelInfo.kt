/*
 * Holds one channel's details read by Gson from JSON, each property bound to its SerializedName
 * key; the var properties can be changed in place after parsing.
 */
package uk.co.brinorio.eonnet.userchannel.model

import com.google.gson.annotations.SerializedName

data class ChannelInfo(
    @SerializedName("name")
    var name:String,
    @SerializedName("subscribers")
    var subscribers:String,
    @SerializedName("description")
    var description:String,
    @SerializedName("coverImage")
    val coverImage:String,
    @SerializedName("isMyChannel")
    val isMyChannel:Boolean,
    @SerializedName("privacy")
    var privacy:Int,
    @SerializedName("isSubscribed")
    var isSubscribed: Boolean
)
