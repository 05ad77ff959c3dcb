/*
 * Wraps the message details that the JSON carries under the key record.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName

data class ResponseData(
    @SerializedName("record") val messageDetails: MessageDetails
)
