/*
 * Carries one page of chat users; `hasMore` tells the caller whether another page exists.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("records") val records: List<ChatUserDetails>,
    @SerializedName("hasMore") val hasMore: Boolean
)
