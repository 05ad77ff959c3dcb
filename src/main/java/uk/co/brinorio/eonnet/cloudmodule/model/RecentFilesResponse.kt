/*
 * Gson wrapper around a recent-files reply that holds a Boolean status, a CloudRecentFilesData
 * payload and an Error.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class RecentFilesResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val data: CloudRecentFilesData,
    @SerializedName("error")
    val error: Error
)
