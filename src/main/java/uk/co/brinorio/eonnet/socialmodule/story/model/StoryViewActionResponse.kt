/*
 * Response with a status flag, a data object carrying a log id, and an error holding a code and
 * reason.
 */
package uk.co.brinorio.eonnet.socialmodule.story.model

import com.google.gson.annotations.SerializedName

/**
 * Unannotated properties are matched by Gson to JSON keys of the same name.
 */
class StoryViewActionResponse(
    var status: Boolean,
    var data: StoryViewActionResponseData,
    var error: ResponseError
) {
    class StoryViewActionResponseData(
        val logId: String
    )

    data class ResponseError(
        @SerializedName("code")
        val code: String,
        @SerializedName("reason")
        val reason: String
    )
}
