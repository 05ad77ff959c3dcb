/*
 * Tests the subscription hub's three tabs, buying a pack through the billing client, the payment
 * status screen and the licences a paid pack creates. The tests rely on SubscriptionTestBase:
 * openHub signs in and opens the hub, buy taps a product, buyPaid first sets the billing outcome
 * to paid, and next follows each started screen. The billing outcome is put back after every test,
 * so a test that never sets it sees the purchase cancelled. Purchases and licences are checked
 * both in the backend's tables and on screen.
 */
package uk.co.brinorio.eonnet.subscriptionmodule

import android.content.Intent
import android.view.View
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import java.util.UUID
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.helpers.PaymentStatus
import uk.co.brinorio.eonnet.subscriptionmodule.adapters.LicenceAdapter
import uk.co.brinorio.eonnet.subscriptionmodule.model.PlayBillingPurchaseRequestParams
import uk.co.brinorio.eonnet.subscriptionmodule.view.activities.PaymentStatusActivity
import uk.co.brinorio.eonnet.subscriptionmodule.view.activities.SubscriptionActivity
import uk.co.brinorio.eonnet.subscriptionmodule.view.fragments.SubscriptionLicenceFragment
import uk.co.brinorio.eonnet.subscriptionmodule.view.fragments.SubscriptionPurchaseFragment
import uk.co.brinorio.eonnet.subscriptionmodule.view.fragments.SubscriptionsViewFragment
import uk.co.brinorio.eonnet.utils.Utils

/** SUB-1..4: the hub, buying a pack through the store stand-in, the payment result, the licences. */
class PurchaseTest : SubscriptionTestBase() {

    @Test
    fun hubOpensOnEachTabFromTheCloudToolbar() {
        val hub = openHub("alice")
        // Tab order matters: the other tests reach Purchase, Licenses and Subscriptions by indices
        // 0, 1 and 2.
        assertEquals(listOf("Purchase", "Licenses", "Subscriptions"),
            (0 until 3).map { hub.binding.tabLayoutSubscription.getTabAt(it)!!.text.toString() })
        page<SubscriptionPurchaseFragment>(hub)
        tab<SubscriptionLicenceFragment>(hub, 1)
        tab<SubscriptionsViewFragment>(hub, 2)
        // Selecting tab 2 last leaves the pager on that page.
        assertEquals(2, hub.binding.VpSubscription.currentItem)
    }

    @Test
    fun unpaidPurchaseEndsCancelledAndMakesNoLicence() {
        val hub = openHub("alice")
        // The billing outcome here is the default that the base class restores after each test, so
        // this purchase is not paid.
        buy(hub, "en02standard")
        waitFor("the store's answer") { ShadowToast.getTextOfLatestToast() == "Purchase Cancelled" }
        // A cancelled purchase starts no payment status screen, and the backend records neither a
        // purchase nor licences.
        assertNull(shadowOf(hub).nextStartedActivity)
        assertEquals(0, backend.state().table("purchases").size())
        assertEquals(0, backend.state().table("licences").size())
    }

    @Test
    fun paidPurchaseIsReportedAndThePacksLicencesAppear() {
        val status = buyPaid("alice", "en05family")
        assertEquals(PaymentStatus.Success, status.viewModel.status.value)
        // A purchase JSON for another product, with a random token and the user's id as account,
        // is reported straight to the backend with an empty signature.
        val madeUp = JSONObject().put("productId", "eon04premium").put("purchaseState", 1)
            .put("purchaseToken", UUID.randomUUID().toString()).put("obfuscatedAccountId", userId("alice").toString())
        val answer = call(session, "user/subscription/inapp/payment/success", JSONObject().put("userId", userId("alice"))
            .put("payload", JSONObject().put("originalJson", madeUp.toString()).put("signature", "")))
        // The backend answers result 0 and keeps only the app's own purchase, so just en05family
        // is recorded.
        assertEquals(0, answer.getJSONObject("data").getInt("result"))
        val purchases = backend.state().table("purchases").all()
        assertEquals(listOf("en05family"), purchases.map { it.get("productId").asString })
        // The en05family pack gives alice five licences.
        assertEquals(5, licencesOf("alice").size)

        status.binding.paymentStatusSuccessViewLicenseBtn.performClick()
        val hub = next(status) as SubscriptionActivity
        val licences = page<SubscriptionLicenceFragment>(hub)
        // The view-licence button opens the hub on the Licences tab, index 1, not the default.
        assertEquals(1, hub.binding.VpSubscription.currentItem)
        waitFor("the pack's licences") {
            rows(hub, licences.binding.licencesRecyclerView).size == 5
        }
        val first = rows(hub, licences.binding.licencesRecyclerView).first() as LicenceAdapter.BindingHolder
        assertEquals("Standard", first.licenceBinding.txtLicenceName.text.toString())
        assertEquals("Pending", first.licenceBinding.txtLicenceStatus.text.toString())
        // A pending licence shows its assign button, which LicenceTest uses to give it away.
        assertEquals(View.VISIBLE, first.licenceBinding.licenceAssign.visibility)
    }

    @Test
    fun failedPaymentScreenSendsBackToThePurchaseTab() {
        signIn("alice")
        // The status screen is launched directly. Its extra carries the enum's ordinal, so this
        // intent depends on the order in which PaymentStatus is declared.
        val status = launch(PaymentStatusActivity::class.java, Intent().putExtra("status", PaymentStatus.Failed.ordinal))
        // The check reads the visibility of each animation view's parent, not of the view itself.
        assertEquals(View.VISIBLE, status.findViewById<View>(R.id.laFailed).let { (it.parent as View).visibility })
        assertEquals(View.GONE, status.findViewById<View>(R.id.laSuccess).let { (it.parent as View).visibility })
        status.binding.paymentStatusTryAgainBtn.performClick()
        val hub = next(status) as SubscriptionActivity
        // The try-again button passes the tab as the string "0", and the hub opens on the Purchase
        // page.
        assertEquals("0", hub.intent.getStringExtra("tabId"))
        page<SubscriptionPurchaseFragment>(hub)
        assertEquals(0, hub.binding.VpSubscription.currentItem)
    }

    @Test
    fun aPurchaseReportedTwiceEndsOnTheFailedScreen() {
        // The outcome is set to paid here, as buyPaid does, but the hub is kept so its purchase
        // view model can be called afterwards.
        BillingClient.purchaseOutcome = { BillingClient.BillingResponseCode.OK }
        val hub = openHub("alice")
        buy(hub, "en01basic")
        assertEquals(PaymentStatus.Success, (next(hub) as PaymentStatusActivity).viewModel.status.value)
        val made = backend.state().table("purchases").all().single()
        // This builds a store purchase with the same token as the one just recorded and an empty
        // signature, as if the store reported it again.
        val sameStorePurchase = Purchase(JSONObject().put("productId", "en01basic").put("purchaseState", 1)
            .put("purchaseToken", made.get("purchaseToken").asString)
            .put("obfuscatedAccountId", Utils.getUserId(context)).toString(), "")

        // Reporting the same purchase again through the view model leads to the Failed screen. The
        // licence count stays at the one made by the first report.
        page<SubscriptionPurchaseFragment>(hub).viewModel.savePurchasedLicense(Utils.getToken(context),
            PlayBillingPurchaseRequestParams(Utils.getUserIdLong(context), sameStorePurchase))
        assertEquals(PaymentStatus.Failed, (next(hub) as PaymentStatusActivity).viewModel.status.value)
        assertEquals(1, licencesOf("alice").size)
    }
}
