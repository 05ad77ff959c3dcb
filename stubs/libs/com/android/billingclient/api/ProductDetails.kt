// Stand-in for Play Billing's ProductDetails, written for this app.
package com.android.billingclient.api

/** A product of the store stand-in's catalogue (see BillingClient). */
class ProductDetails internal constructor(
    val productId: String,
    val productType: String,
    val name: String,
    val description: String,
    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails?
) {
    class OneTimePurchaseOfferDetails internal constructor(val formattedPrice: String)

    override fun toString() =
        "ProductDetails{productId='$productId', productType='$productType', name='$name', " +
            "price='${oneTimePurchaseOfferDetails?.formattedPrice}'}"
}
