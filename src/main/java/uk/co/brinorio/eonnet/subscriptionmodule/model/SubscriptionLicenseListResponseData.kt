/*
 * Wraps the records list and hasMore flag of a license list; records is nullable and a var, so it
 * can be missing or reassigned after parsing.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.model

import com.google.gson.annotations.SerializedName

data class SubscriptionLicenseListResponseData (
    @SerializedName("records")
    var records: List<License>?,

    @SerializedName("hasMore")
    val hasMore: Boolean
)
