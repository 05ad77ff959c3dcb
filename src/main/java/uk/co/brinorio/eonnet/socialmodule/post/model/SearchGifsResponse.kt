/*
 * GIF search reply; data is nullable, so callers must handle a missing payload alongside status
 * and error.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

data class SearchGifsResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("data") val data: SearchGifsResponseData?,
    @SerializedName("error") val error: Error
)
