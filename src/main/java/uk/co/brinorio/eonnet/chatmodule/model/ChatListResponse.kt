/*
 * Gson reads the chat-list reply into this: a status flag, ChatListData and an error.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName

class ChatListResponse(
    @SerializedName("status") var status: Boolean,
    @SerializedName("data")var data: ChatListData,
    @SerializedName("error")var error: Error
)
