// Stand-in for Play Billing's BillingResult, written for this app.
package com.android.billingclient.api

/** The store's answer to one call: a BillingClient.BillingResponseCode value and a message. */
class BillingResult(val responseCode: Int, val debugMessage: String = "") {
    override fun toString() = "Response Code: $responseCode, Debug Message: $debugMessage"
}
