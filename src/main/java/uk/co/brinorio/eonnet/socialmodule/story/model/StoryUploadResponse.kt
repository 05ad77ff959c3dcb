/*
 * Holds the result of a story upload: a status flag, an error code with its reason, and the
 * storyId string returned in data, each read from its named JSON key.
 */
package uk.co.brinorio.eonnet.socialmodule.story.model

import com.google.gson.annotations.SerializedName

data class StoryUploadResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("data") val data: ResponseData,
    @SerializedName("error") val error: ResponseError
) {

    data class ResponseError(
        @SerializedName("code") val code: String,
        @SerializedName("reason") val reason: String
    )


    data class ResponseData(
        val storyId: String,
    )
}
