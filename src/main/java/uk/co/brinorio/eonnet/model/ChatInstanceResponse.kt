/*
 * Gson-mapped reply wrapper: a status flag, a ChatInstanceData payload and an error field.
 */
package uk.co.brinorio.eonnet.model

import com.google.gson.annotations.SerializedName

data class ChatInstanceResponse(
    @SerializedName("status")
    val status: Boolean,

    @SerializedName("data")
    val data: ChatInstanceData,

    @SerializedName("error")
    val error: Error
)
