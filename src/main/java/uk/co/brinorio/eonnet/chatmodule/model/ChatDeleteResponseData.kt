/*
 * Gson model holding the numeric status returned by a chat delete.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName

data class ChatDeleteResponseData(
    @SerializedName("status") val status:Int
)
