/*
 * Gson response to a status update, holding a success flag, the result data and an error object.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName

class UserStatusSetResponse(

    @SerializedName("status")
    val status: Boolean,

    @SerializedName("data")
    val data: UserStatusSetResponseData,

    @SerializedName("error")
    val error: Error

)
