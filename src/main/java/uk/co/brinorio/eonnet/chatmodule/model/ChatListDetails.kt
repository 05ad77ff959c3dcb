/*
 * Holds one chat-list entry, which Room stores as a row and Gson reads from JSON. Several JSON
 * keys map to columns with other names: "avatar" goes to image, "sentOn" to messageTime, "isGroup"
 * to messageType and "lastIndex" to updatedAt. The userId field is the primary key, so each user
 * has at most one row.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * With no tableName given, Room names the table after the class, ChatListDetails.
 */
@Entity
data class ChatListDetails(
    @PrimaryKey @SerializedName("userId") val userId: Long?,
    @SerializedName("username") val username: String?,
    @ColumnInfo(name = "image") @SerializedName("avatar") val avatar: String?,
    @ColumnInfo(name = "name") @SerializedName("fullName") val fullName: String?,
    @ColumnInfo(name = "lastMessageType") @SerializedName("type") val type: Int,
    @ColumnInfo(name = "lastMessage") @SerializedName("message") var message: String,
    @ColumnInfo(name = "messageTime") @SerializedName("sentOn") val sentOn: Long,
    @SerializedName("unreadCounts") var unreadCounts: Int,
    @ColumnInfo(name = "messageType") @SerializedName("isGroup") val isGroup: Int,
    @ColumnInfo(name = "updatedAt") @SerializedName("lastIndex") val lastIndex: Long,
    @SerializedName("isOnline") var isOnline: Int = 0,
    @SerializedName("lastSeen") var lastSeen: Long? = null,
    @ColumnInfo(name = "messageDeliverStatus") @SerializedName("status") var status: Int? = 0,
    @ColumnInfo(name = "isPinned") @SerializedName("pinChat") var pinChat: Int? = 0,
    @ColumnInfo(name = "isMute") @SerializedName("muteChat") var muteChat: Int? = 0
) : Serializable {
    /**
     * The no-argument constructor sets userId, type, sentOn, unreadCounts, isGroup and lastIndex
     * to 0, and the strings to "". The defaults give isOnline, status, pinChat and muteChat 0 and
     * leave lastSeen null.
     */
    constructor() : this(0, "", "", "", 0, "", 0, 0, 0, 0, 0)
}
