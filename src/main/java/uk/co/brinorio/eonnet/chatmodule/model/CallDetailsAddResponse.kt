/*
 * Gson response for adding call details, holding a status flag alongside data and error fields.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName

class CallDetailsAddResponse(
    @SerializedName("status")
    val status:Boolean,
    @SerializedName("data")
    val data:CallDetailsAddResponseData,
    @SerializedName("error")
    val error:Error
)
