/*
 * Gson shape of an upload reply: a status flag, a nested ResponseData holding a cloudId string,
 * and a nested ResponseError giving a code and a reason, each under its JSON key.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName

data class CloudUploadResponse(

    @SerializedName("status")
    val status: Boolean,

    @SerializedName("data")
    val data: ResponseData,

    @SerializedName("error")
    val error: ResponseError
) {

    data class ResponseError(
        @SerializedName("code")
        val code: String,

        @SerializedName("reason")
        val reason: String
    )


    data class ResponseData(
        @SerializedName("cloudId")
        val cloudId: String
    )

}
