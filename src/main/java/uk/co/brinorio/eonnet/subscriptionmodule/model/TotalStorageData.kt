/*
 * Maps a numeric user id and a storage value that JSON supplies as a string.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.model

import com.google.gson.annotations.SerializedName

data class TotalStorageData(
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("storage")
    val storage: String
)
