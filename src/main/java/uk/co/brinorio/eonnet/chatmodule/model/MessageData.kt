/*
 * Carries one page of messages, with `hasMore` marking whether more remain.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName

data class MessageData(
    @SerializedName("records") val records: List<MessageDetails>,
    @SerializedName("hasMore") val hasMore: Boolean
)
