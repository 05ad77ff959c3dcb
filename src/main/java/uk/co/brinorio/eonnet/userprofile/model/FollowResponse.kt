/*
 * Gson response envelope carrying a status flag, a Relation payload under "data" and the shared
 * Error model.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class FollowResponse(
    @SerializedName("status")
    val status: Boolean,

    @SerializedName("data")
    val data: Relation,

    @SerializedName("error")
    val error: Error
)
