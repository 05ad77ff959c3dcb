/*
 * Gson maps the JSON keys status, data and error onto a message response's fields.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName

class MessageResponseData (
    @SerializedName("status") val status: Boolean,
    @SerializedName("data") val data: MessageData,
    @SerializedName("error") val error: uk.co.brinorio.eonnet.chatmodule.model.Error
)
