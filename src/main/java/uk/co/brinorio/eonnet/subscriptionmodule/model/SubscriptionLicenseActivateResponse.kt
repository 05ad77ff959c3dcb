/*
 * Gson fills this activation result from the status, data and error JSON keys, giving a success
 * flag, activation data and an error.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class SubscriptionLicenseActivateResponse (
    @SerializedName("status")
    val status: Boolean,

    @SerializedName("data")
    val data: ActivateLicenseData,

    @SerializedName("error")
    val error: Error
    )
