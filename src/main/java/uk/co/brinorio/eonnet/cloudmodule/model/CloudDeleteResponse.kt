/*
 * Gson-mapped response object with a Boolean status, a CloudDeleteData payload and an Error from
 * the shared model package.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

/**
 * The backticks only quote the Kotlin identifier; the JSON key is still data.
 */
data class CloudDeleteResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val `data`: CloudDeleteData,
    @SerializedName("error")
    val error: Error
)
