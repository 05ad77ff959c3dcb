/*
 * Gson page of chat list records, typed non-null unlike the call log page.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName

data class ChatListData(
    @SerializedName("records") val records:List<ChatListDetails>,
    @SerializedName("hasMore") val hasMore:Boolean
)
