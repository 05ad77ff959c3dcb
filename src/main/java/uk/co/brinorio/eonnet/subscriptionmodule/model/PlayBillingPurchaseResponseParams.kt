/*
 * Gson-mapped response envelope holding a Boolean status, a PlayBillingPurchaseData payload and an
 * Error from the app's model package.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

@Keep
data class PlayBillingPurchaseResponseParams(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val data: PlayBillingPurchaseData,
    @SerializedName("error")
    val error: Error
)
