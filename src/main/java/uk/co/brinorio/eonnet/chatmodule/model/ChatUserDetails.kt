package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ChatUserDetails(
    @SerializedName("userId") var userId: Long,
    @SerializedName("username") var username: String,
    @SerializedName("avatar") var avatar: String,
    @SerializedName("fullName") var fullName: String,
    @SerializedName("createdOn") var createdOn: Long,
    @SerializedName("lastIndex") var lastIndex: Long,
    @SerializedName("isChecked") var isChecked: Boolean = false
) : Serializable {
    /**
     * Gson uses this constructor, so isChecked starts false whenever the JSON omits it.
     */
    constructor() : this(0, "", "", "", 0, 0)
}
