package uk.co.brinorio.eonnet.chatmodule.videocall.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

/**
 * Reply to a declined call; it is only logged.
 */
data class DeclineCallResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("error")
    val error: Error?
)
