/*
 * One notification row that serves as both a Room table entity and a Gson model, so a single
 * object can be parsed from JSON and then stored.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity
data class NotificationDisplayList(
    @SerializedName("fromId") val fromId: Long,
    @SerializedName("avatar") val avatar: String,
    @SerializedName("type") val type: Int,
    @PrimaryKey val id: Int,
    @SerializedName("actionId") val actionId: Int,
    @SerializedName("createdOn") val createdOn: Long,
    @SerializedName("category") val category: Int,
    @SerializedName("message") val message: String,
    @SerializedName("parentId") val parentId: Long,
    @SerializedName("lastIndex") val lastIndex: Long,
)
