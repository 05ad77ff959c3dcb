/*
 * Gson target for a sub-channel list reply: a status flag, the SubChannelData payload and an Error
 * object.
 */
package uk.co.brinorio.eonnet.userchannel.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class SubChannelListResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("data") val data: SubChannelData,
    @SerializedName("error") val error: Error
)
