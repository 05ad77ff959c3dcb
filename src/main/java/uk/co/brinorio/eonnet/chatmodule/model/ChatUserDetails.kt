/*
 * Holds one chat user, which Room stores in a table and Gson reads from JSON. The JSON key
 * "fullName" is stored in the column firstName. The isChecked field has no @Ignore, so Room
 * persists it too.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity
data class ChatUserDetails(
    @PrimaryKey @SerializedName("userId") var userId: Long,
    @SerializedName("username") var username: String,
    @SerializedName("avatar") var avatar: String,
    @ColumnInfo(name = "firstName") @SerializedName("fullName") var fullName: String,
    @SerializedName("createdOn") var createdOn: Long,
    @SerializedName("lastIndex") var lastIndex: Long,
    @SerializedName("isChecked") var isChecked: Boolean = false
) : Serializable {
    /**
     * The no-argument constructor sets numbers to 0, strings to "" and isChecked to false.
     */
    constructor() : this(0, "", "", "", 0, 0)
}
