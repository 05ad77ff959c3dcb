/*
 * Holds a chat user's summary as Serializable data, with no Room or Gson annotations.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import java.io.Serializable

data class ChatUserInfo (
val userId: Long?,
val username: String?,
val fullName: String?,
val userAvatar: String?,
val isGroup: Int?
): Serializable {
    /**
     * This constructor leaves out isGroup and sets it to 0.
     */
    constructor(userId: Long?, username: String?, fullName: String?, userAvatar: String?) :
            this(userId, username, fullName, userAvatar, 0)
}
