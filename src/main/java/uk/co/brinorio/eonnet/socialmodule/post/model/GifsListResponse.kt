/*
 * Wraps a GIF list reply in a status, data and error envelope; data is nullable, so check it
 * before reading.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

data class GifsListResponse(
    @SerializedName(value = "status")
    val status: Boolean,

    @SerializedName(value = "data")
    val data: GifsResponseData?,

    @SerializedName(value = "error")
    val error: Error
)
