package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatListDetails(
    @SerializedName("userId") val userId: Long?,
    @SerializedName("username") val username: String?,
    @SerializedName("avatar") val avatar: String?,
    @SerializedName("fullName") val fullName: String?,
    @SerializedName("type") val type: Int,
    @SerializedName("message") var message: String,
    @SerializedName("sentOn") val sentOn: Long,
    @SerializedName("unreadCounts") var unreadCounts: Int,
    @SerializedName("isGroup") val isGroup: Int,
    @SerializedName("lastIndex") val lastIndex: Long,
    @SerializedName("isOnline") var isOnline: Int = 0,
    @SerializedName("lastSeen") var lastSeen: Long? = null,
    @SerializedName("status") var status: Int? = 0,
    @SerializedName("pinChat") var pinChat: Int? = 0,
    @SerializedName("muteChat") var muteChat: Int? = 0
) : Serializable {
    /**
     * Gson creates objects through this no-arg constructor, so keys absent from the JSON keep 0 or
     * empty text instead of null; lastSeen alone stays null, from its default.
     */
    constructor() : this(0, "", "", "", 0, "", 0, 0, 0, 0, 0)
}
