/*
 * Represents one message row in "upload_message_table" that Room stores, Gson reads and writes,
 * and Java serialization can carry. Each constructor field keeps a JSON key equal to its name,
 * except workManageId, which maps to "workMangerId". Sender and optional receiver ids, three
 * timestamps, Int flags, optional media url and thumbnail, and a UUID travel together in one
 * object.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.UUID

@Entity(tableName = "upload_message_table")
data class UploadMessageDetails(
    @SerializedName("messageId")
    val messageId: String,
    @SerializedName("fromId")
    val fromId: Long,
    @SerializedName("toId")
    val toId: Long?,
    @SerializedName("sentOn")
    val sentOn: Long,
    @SerializedName("receivedOn")
    val receivedOn: Long,
    @SerializedName("seenOn")
    val seenOn: Long,
    @SerializedName("seenStatus")
    val seenStatus: Int,
    @SerializedName("isReplied")
    val isReplied: Int,
    @SerializedName("isStoryReplied")
    val isStoryReplied: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("type")
    val type: Int,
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
    @SerializedName("workMangerId")
    var workManageId: UUID,
    @SerializedName("notificationId")
    val notificationId: Int,
    @SerializedName("messageString")
    var messageString: String
) : Serializable {
    /**
     * The id is declared in the body, not the constructor, so equals, hashCode, copy and toString
     * ignore it. With autoGenerate, inserting a row whose id is 0 lets Room assign a new key.
     */
    @PrimaryKey(autoGenerate = true) @SerializedName("id")
    var id: Long = 0
}
