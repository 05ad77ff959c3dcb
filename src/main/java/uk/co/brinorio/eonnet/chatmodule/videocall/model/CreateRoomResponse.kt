package uk.co.brinorio.eonnet.chatmodule.videocall.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

/**
 * On status true, data holds the caller's access token and the room to join.
 */
data class CreateRoomResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val `data`: CreateRoomData,
    @SerializedName("error")
    val error: Error?
)

data class CreateRoomData(
    @SerializedName("accessToken")
    val accessToken: String,
    @SerializedName("room")
    val room: Room
)
