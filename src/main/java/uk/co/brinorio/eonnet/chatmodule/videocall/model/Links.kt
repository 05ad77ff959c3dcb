package uk.co.brinorio.eonnet.chatmodule.videocall.model

import com.google.gson.annotations.SerializedName

/**
 * URLs of the room's sub-resources, as the room JSON lists them.
 */
data class Links(
    @SerializedName("participants")
    val participants: String?,
    @SerializedName("recordings")
    val recordings: String?
)
