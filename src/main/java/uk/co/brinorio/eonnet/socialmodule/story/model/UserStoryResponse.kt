/*
 * Envelope for the story response: a status flag, the payload in data, and an error holding a code
 * and reason.
 */
package uk.co.brinorio.eonnet.socialmodule.story.model

import com.google.gson.annotations.SerializedName

class UserStoryResponse (
    var status:Boolean,
    var data:UserStoryResponseData,
    var error:ResponseError,
) {
    data class ResponseError(
        @SerializedName("code")
        val code: String,
        @SerializedName("reason")
        val reason: String
    )
}
