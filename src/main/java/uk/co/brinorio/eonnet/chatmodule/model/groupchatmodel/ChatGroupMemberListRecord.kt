/*
 * Group member row that Gson fills from JSON and Room stores as an entity; it implements
 * Serializable, so it can be passed whole.
 */
package uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel

import androidx.room.Entity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Composite key of groupId and userId allows one row per user per group; id is not part of the
 * key.
 */
@Entity(primaryKeys = ["groupId", "userId"])
data class ChatGroupMemberListRecord(
    val id : Int,
    @SerializedName("groupId") val groupId: Long,
    @SerializedName("userId") val userId: Long,
    @SerializedName("username") val username: String,
    @SerializedName("avatar") val avatar: String,
    @SerializedName("fullName") val fullName: String,
    @SerializedName("role") val role: Int,
    @SerializedName("lastIndex") val lastIndex: Long,
    var isChecked : Boolean = false
    ): Serializable
