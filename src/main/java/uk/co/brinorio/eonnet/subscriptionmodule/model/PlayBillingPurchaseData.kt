/*
 * Gson-mapped data part of PlayBillingPurchaseResponseParams: an Int result plus a message.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PlayBillingPurchaseData(
    @SerializedName("result")
    val result: Int,
    @SerializedName("message")
    val message: String
)
