/*
 * Holds the read status of a message as the integer under "seenStatus".
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName

data class MessagReadData(
    @SerializedName("seenStatus") val seenStatus: Int
)
