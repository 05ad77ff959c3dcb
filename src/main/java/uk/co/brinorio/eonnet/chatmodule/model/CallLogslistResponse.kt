/*
 * Gson response envelope holding a status flag, a call log page and an Error object.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName

class CallLogslistResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val data: CallLogsListResponseData,
    @SerializedName("error")
    val error: Error
)
