/*
 * Gson response envelope whose data field uses the nested Data class, not the package-level Data
 * model of the same name.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class FollowListResponse(
    @SerializedName("status")
    val status: Boolean,

    @SerializedName("data")
    val data: Data,

    @SerializedName("error")
    val error: Error

) {
    /**
     * Holds the list of User records and the hasMore flag read from JSON.
     */
    data class Data(
        @SerializedName("records")
        val records: List<User>,

        @SerializedName("hasMore")
        val hasMore: Boolean
    )
}
