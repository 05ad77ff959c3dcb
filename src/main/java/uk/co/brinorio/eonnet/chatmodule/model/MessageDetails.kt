package uk.co.brinorio.eonnet.chatmodule.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Serializable so it can travel in an Intent or Bundle. RepliedMessageInfo and StoryInfo must be
 * Serializable too, or writing fails at runtime. Gson fills fields by reflection, so a missing
 * JSON key can leave null in a non-null property such as storyInfo.
 */
@Entity(tableName = "usermessage_table")
data class MessageDetails(
    @PrimaryKey @SerializedName("messageId")
    val messageId: Long,
    @SerializedName("fromId")
    val fromId: Long,
    @SerializedName("toId")
    val toId: Long,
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
    @SerializedName("repliedMessage")
    val repliedMessage: RepliedMessageInfo?,
    @SerializedName("isStoryReplied")
    val isStoryReplied: Int,
    @SerializedName("message")
    val message: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("thumbnail")
    val thumbnail: String,
    @SerializedName("mediaLength")
    val mediaLength: String?,
    @SerializedName("lastIndex")
    val lastIndex: Long,
    @SerializedName("username")
    val username: String,
    @SerializedName("dayChanged")
    val dayChanged: Int,
    @SerializedName("storyInfo")
    val storyInfo: StoryInfo,
    @SerializedName("messageStatus")
    val messageStatus: Int,
    @SerializedName("isForwarded ")
    val isForwarded: Int,
    @SerializedName("forwardCount")
    val forwardCount: Int,
    @SerializedName("fullName")
    val fullName: String,
    var messageInternalStoragePath: String? = null,
    ) : Serializable {
}
