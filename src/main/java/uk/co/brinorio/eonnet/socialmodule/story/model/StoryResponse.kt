/*
 * Holds the result of a story listing: a status flag, an error code with its reason, and data with
 * records that may be null plus a hasMore flag.
 */
package uk.co.brinorio.eonnet.socialmodule.story.model

import com.google.gson.annotations.SerializedName

data class StoryResponse(
    val status: Boolean,
    val data: Data,
    val error: ResponseError
) {

    data class ResponseError(
        @SerializedName("code") val code: String,
        @SerializedName("reason") val reason: String
    )


    data class Data(
        @SerializedName("records") val records: Records?,
        @SerializedName("hasMore") val hasMore: Boolean
    )
}
