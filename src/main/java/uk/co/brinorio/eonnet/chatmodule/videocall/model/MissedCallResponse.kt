/*
 * Gson model for the missed-call reply: a status flag, a data payload and an error object.
 */
package uk.co.brinorio.eonnet.chatmodule.videocall.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class MissedCallResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("error")
    val error: Error
)
