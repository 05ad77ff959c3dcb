/*
 * Wraps a single status string, read from the "status" key of a response's data object.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName

data class UserStatusData(
    @SerializedName("status")
    val status: String
)
