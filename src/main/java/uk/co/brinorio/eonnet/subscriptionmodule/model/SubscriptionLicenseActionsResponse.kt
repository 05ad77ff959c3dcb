/*
 * Gson maps the status, data and error JSON keys onto this license-action result, giving a success
 * flag, assigned-license data and an error.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class SubscriptionLicenseActionsResponse (
    @SerializedName("status")
    val status: Boolean,

    @SerializedName("data")
    val data: AssignLicenseData,

    @SerializedName("error")
    val error: Error
    )
