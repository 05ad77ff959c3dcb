package uk.co.brinorio.eonnet.chatmodule.videocall.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One member of a group call; id is the user id as text.
 */
data class MemberDetails(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("avatar")
    val avatar: String?
) : Serializable
