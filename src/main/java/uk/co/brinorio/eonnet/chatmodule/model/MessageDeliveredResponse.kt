/*
 * Response envelope for a delivery update: a boolean flag, `MessageDeliveredData` and `Error`.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName

class MessageDeliveredResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("data") val data: MessageDeliveredData,
    @SerializedName("error") val error: Error
)
