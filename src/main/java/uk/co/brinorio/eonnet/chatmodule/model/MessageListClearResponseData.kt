/*
 * Holds the nested data object of that reply: one integer status.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName

class MessageListClearResponseData(
    @SerializedName("status")
    val status: Int
)
