/*
 * Holds one group's display details; Gson reads them from JSON and Room stores them in the
 * ChatGroupInfoDisplay table, with each Gson key matching its property name.
 */
package uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * groupId is the primary key, so each group id maps to at most one stored row.
 */
@Entity(tableName = "ChatGroupInfoDisplay")
data class ChatGroupInfoDisplayData(
    @PrimaryKey @SerializedName("groupId")
    val groupId: Long,
    @SerializedName("role")
    val role: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("coverImage")
    val coverImage: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("createdBy")
    val createdBy: String,
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("createdOn")
    val createdOn: Long,
    @SerializedName("memberCount")
    val memberCount: Long
)
