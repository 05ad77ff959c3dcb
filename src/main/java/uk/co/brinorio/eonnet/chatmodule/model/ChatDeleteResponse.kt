/*
 * Gson response envelope for a chat delete, with a status flag, result data and error.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName

data class ChatDeleteResponse(
    @SerializedName("status") val status:Boolean,
    @SerializedName("data") val data:ChatDeleteResponseData,
    @SerializedName("error") val error:Error
    )
