/*
 * Carries the user id as a Long under the JSON key userId.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.model

import com.google.gson.annotations.SerializedName

data class TaxRequest(
    @SerializedName("userId")
    val userId: Long
)
