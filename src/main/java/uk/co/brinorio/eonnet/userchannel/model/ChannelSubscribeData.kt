/*
 * Holds one subscriptionId string, read by Gson from the matching JSON key.
 */
package uk.co.brinorio.eonnet.userchannel.model

import com.google.gson.annotations.SerializedName

data class ChannelSubscribeData(
    @SerializedName("subscriptionId")
    val subscriptionId:String
)
