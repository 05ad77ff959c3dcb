/*
 * Request body that Gson serializes, with the user id sent under the JSON key userId.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.model

import com.google.gson.annotations.SerializedName

data class TotalStorageRequest(
    @SerializedName("userId")
    val userId: Long
)
