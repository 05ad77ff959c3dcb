/*
 * Gson reads a license list result from the status, data and error keys; data is the only nullable
 * field here, so callers must check it before reading records.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.socialmodule.post.model.ResponseError

data class SubscriptionLicenseListResponse (
    @SerializedName("status")
    val status: Boolean,

    @SerializedName("data")
    val data: SubscriptionLicenseListResponseData?,

    @SerializedName("error")
    val error: ResponseError

    )
