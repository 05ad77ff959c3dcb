// Stand-in for Play Billing's BillingClient (billing is a service, not rebuilt; the store answers unpaid), written for this app.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID

/**
 * A store on this device: connecting succeeds, product details come from the small catalogue
 * below, and every purchase flow ends USER_CANCELED with no purchase, unless a test sets
 * [purchaseOutcome]. Purchases made are kept (owned until consumed, and in the history) for the
 * life of the process. Listeners are called on the main thread.
 */
class BillingClient private constructor(private val context: Context, private val listener: PurchasesUpdatedListener) {
    @Volatile private var connected = false
    private val main = Handler(Looper.getMainLooper())

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_NOT_OWNED = 8
    }

    object ProductType {
        const val INAPP = "inapp"
    }

    class Builder internal constructor(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun enablePendingPurchases() = this
        fun build() = BillingClient(context.applicationContext,
            checkNotNull(listener) { "Please provide a valid listener for purchases updates." })
    }

    fun startConnection(listener: BillingClientStateListener) {
        connected = true
        main.post { listener.onBillingSetupFinished(result(BillingResponseCode.OK)) }
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val found = if (!connected) emptyList() else params.productList.mapNotNull { wanted ->
            catalogue.firstOrNull { it.productId == wanted.productId && it.productType == wanted.productType }
        }
        main.post { listener.onProductDetailsResponse(result(BillingResponseCode.OK), found) }
    }

    /** The outcome reaches the PurchasesUpdatedListener; the answer says whether the flow started. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!connected) return result(BillingResponseCode.SERVICE_DISCONNECTED)
        val product = params.productDetailsParamsList.first().productDetails
        val code = purchaseOutcome(product)
        val purchase = if (code == BillingResponseCode.OK) newPurchase(product, params) else null
        main.post { listener.onPurchasesUpdated(BillingResult(code), purchase?.let { mutableListOf(it) }) }
        return result(BillingResponseCode.OK)
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        val consumed = connected && synchronized(owned) { owned.removeAll { it.purchaseToken == params.purchaseToken } }
        main.post {
            listener.onConsumeResponse(
                result(if (consumed) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED),
                params.purchaseToken
            )
        }
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val purchases = if (!connected || params.productType != ProductType.INAPP) emptyList()
        else synchronized(owned) { owned.toList() }
        main.post { listener.onQueryPurchasesResponse(result(BillingResponseCode.OK), purchases) }
    }

    fun queryPurchaseHistoryAsync(params: QueryPurchaseHistoryParams, listener: PurchaseHistoryResponseListener) {
        val records = if (!connected || params.productType != ProductType.INAPP) emptyList()
        else synchronized(history) { history.map { PurchaseHistoryRecord(it) } }
        main.post { listener.onPurchaseHistoryResponse(result(BillingResponseCode.OK), records) }
    }

    private fun result(code: Int) =
        if (connected) BillingResult(code) else BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected")

    private fun newPurchase(product: ProductDetails, params: BillingFlowParams): Purchase {
        val json = JSONObject()
            .put("orderId", "GPA.STANDIN-" + UUID.randomUUID())
            .put("packageName", context.packageName)
            .put("productId", product.productId)
            .put("productIds", JSONArray().put(product.productId))
            .put("purchaseTime", System.currentTimeMillis())
            .put("purchaseState", Purchase.PurchaseState.PURCHASED)
            .put("purchaseToken", UUID.randomUUID().toString())
            .put("quantity", 1)
            .put("obfuscatedAccountId", params.obfuscatedAccountId)
            .put("obfuscatedProfileId", params.obfuscatedProfileId)
            .toString()
        synchronized(history) { history.add(json) }
        return Purchase(json, "").also { synchronized(owned) { owned.add(it) } }
    }

    companion object {
        /**
         * Test hook, the only way to be paid: decides how a purchase flow for a product ends, as a
         * BillingResponseCode. OK makes a PURCHASED purchase; any other code ends the flow with no
         * purchase. Default: USER_CANCELED (unpaid). Only a test sets it (and resets it after).
         */
        @JvmStatic
        var purchaseOutcome: (ProductDetails) -> Int = { BillingResponseCode.USER_CANCELED }

        private val catalogue = listOf(
            product("en01basic", "Basic pack", "Cloud storage licences, basic tier", "£0.99"),
            product("en02standard", "Standard pack", "Cloud storage licences, standard tier", "£2.99"),
            product("en03ultra", "Ultra pack", "Cloud storage licences, ultra tier", "£4.99"),
            product("eon04premium", "Premium pack", "Cloud storage licences, premium tier", "£9.99"),
            product("en05family", "Family pack", "Cloud storage licences for a family", "£14.99")
        )
        private val owned = ArrayList<Purchase>()
        /**
         * Every purchase made (its JSON): the store's own record, also kept in the system properties
         * (under "com.android.billingclient.purchases"), where the backend stand-in run in this JVM
         * looks up a reported purchase.
         */
        private val history = ArrayList<String>().also { System.getProperties()["com.android.billingclient.purchases"] = it }

        private fun product(id: String, name: String, description: String, price: String) =
            ProductDetails(id, ProductType.INAPP, name, description, ProductDetails.OneTimePurchaseOfferDetails(price))

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}
