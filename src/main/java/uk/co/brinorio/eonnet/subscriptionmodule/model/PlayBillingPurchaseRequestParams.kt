/*
 * Request body pairing a user id with a Play Billing Purchase, which Gson serializes under the
 * payload key.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.model

import androidx.annotation.Keep
import com.android.billingclient.api.Purchase
import com.google.gson.annotations.SerializedName

@Keep
data class PlayBillingPurchaseRequestParams(
    @SerializedName("userId") val userId: Long,
    @SerializedName("payload") val payload: Purchase,
)
