/*
 * Gson-mapped chat message record with sender and recipient ids, sent, received and seen
 * timestamps, integer status flags, message text, optional media links and display fields. All
 * properties are read-only except workManageId and messageString, which are var and may be
 * reassigned after construction.
 */
package uk.co.brinorio.eonnet.model

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Only toId, userId, isTyping, url and thumbnail are declared nullable; the JSON key workMangerId
 * maps onto the property workManageId, so renaming either changes the wire format.
 */
data class DataItems(
    @SerializedName("messageId")
    val messageId: String ,

    @SerializedName("fromId")
    val fromId: Long ,

    @SerializedName("toId")
    val toId: Long?,

    @SerializedName("userId")
    val userId: String?,

    @SerializedName("isTyping")
    val isTyping: Int?,

    @SerializedName("sentOn")
    val sentOn: Long ,

    @SerializedName("receivedOn")
    val receivedOn: Long,

    @SerializedName("seenOn")
    val seenOn: Long ,

    @SerializedName("seenStatus")
    val seenStatus: Int,

    @SerializedName("isReplied")
    val isReplied: Int,

    @SerializedName("isStoryReplied")
    val isStoryReplied: Int,

    @SerializedName("message")
    val message: String,

    @SerializedName("type")
    val type: Int ,

    @SerializedName("url")
    val url: String?,

    @SerializedName("thumbnail")
    val thumbnail: String?,

    @SerializedName("mediaLength")
    val mediaLength: String,

    @SerializedName("username")
    val username: String,

    @SerializedName("dayChanged")
    val dayChanged: Int,

    @SerializedName("lastIndex")
    val lastIndex: String,

    @SerializedName("workMangerId")
    var workManageId: UUID,
    @SerializedName("notificationId")
    val notificationId: Int ,

    @SerializedName("messageString")
    var messageString: String
)
