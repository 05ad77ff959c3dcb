/*
 * Holds the result of deleting a story as Gson maps it: a status flag, the id returned as
 * updatedID, and an error code with its reason.
 */
package uk.co.brinorio.eonnet.socialmodule.story.model

import com.google.gson.annotations.SerializedName

data class StoryDeleteResponse(
    var status: Boolean,
    var data: StoryDeleteResponseData,
    var error: ResponseError
) {

    class StoryDeleteResponseData(
        @SerializedName("updatedID") var updatedId: Long
    )


    data class ResponseError(
        @SerializedName("code") val code: String,
        @SerializedName("reason") val reason: String
    )
}
