/*
 * Tests the life of a bought pack's licences: giving one to another user through the search,
 * confirmation and gift screens, the refusals, activation by the recipient, taking a licence back,
 * and the tax and discount values. boughtLicences, searchRecipient and giftScreen chain the
 * screens in order, each waiting on the main looper for the previous answer. Some steps run from
 * another device through give or call with the owner's session, so the app's lists can be stale on
 * purpose. Outcomes are read both from the screens and from the backend's licences table.
 */
package uk.co.brinorio.eonnet.subscriptionmodule

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.google.gson.JsonObject
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.cloudmodule.utils.orderValue
import uk.co.brinorio.eonnet.subscriptionmodule.adapters.LicenceAdapter
import uk.co.brinorio.eonnet.subscriptionmodule.adapters.SubscriptionsViewListAdapter
import uk.co.brinorio.eonnet.subscriptionmodule.adapters.TaxDetailsListAdapter
import uk.co.brinorio.eonnet.subscriptionmodule.model.TaxDiscountParam
import uk.co.brinorio.eonnet.subscriptionmodule.model.TaxDiscountResponse
import uk.co.brinorio.eonnet.subscriptionmodule.view.activities.LicenceReceiptActivateActivity
import uk.co.brinorio.eonnet.subscriptionmodule.view.activities.SubscriptionActivity
import uk.co.brinorio.eonnet.subscriptionmodule.view.activities.SubscriptionAssignActivity
import uk.co.brinorio.eonnet.subscriptionmodule.view.activities.SubscriptionAssignConfirmationActivity
import uk.co.brinorio.eonnet.subscriptionmodule.view.fragments.SubscriptionLicenceFragment
import uk.co.brinorio.eonnet.subscriptionmodule.view.fragments.SubscriptionsViewFragment
import uk.co.brinorio.eonnet.subscriptionmodule.viewmodel.SubscriptionLicenceViewModel
import uk.co.brinorio.eonnet.utils.Utils

/** SUB-4..10: a bought pack's licences given to others, activated by them, taken back. */
class LicenceTest : SubscriptionTestBase() {

    /** [user] buys [productId] (paid) and opens "view licence": the hub on its Licences tab. */
    private fun boughtLicences(user: String, productId: String): Pair<SubscriptionActivity, SubscriptionLicenceFragment> {
        val status = buyPaid(user, productId)
        status.binding.paymentStatusSuccessViewLicenseBtn.performClick()
        val hub = next(status) as SubscriptionActivity
        val licences = page<SubscriptionLicenceFragment>(hub)
        // Rows appear only once the licence list request has answered. Waiting here lets callers
        // index rows straight away.
        waitFor("the pack's licences") { licenceRows(hub, licences).isNotEmpty() }
        return hub to licences
    }

    /**
     * rows lays the activity out first. Only LicenceAdapter.BindingHolder rows are kept, so an
     * index counts licence rows only.
     */
    private fun licenceRows(hub: SubscriptionActivity, page: SubscriptionLicenceFragment) =
        rows(hub, page.binding.licencesRecyclerView).filterIsInstance<LicenceAdapter.BindingHolder>()

    /** Taps "assign" on row [index] and searches [username] on the recipient screen. */
    private fun searchRecipient(hub: SubscriptionActivity, page: SubscriptionLicenceFragment, index: Int,
                                username: String): SubscriptionAssignConfirmationActivity {
        licenceRows(hub, page)[index].licenceBinding.licenceAssign.performClick()
        val confirm = next(hub) as SubscriptionAssignConfirmationActivity
        search(confirm, username)
        return confirm
    }

    private fun search(confirm: SubscriptionAssignConfirmationActivity, username: String) {
        // The earlier value is kept so that the wait ends only when a new result object is posted.
        // It compares by identity, so searching the same user again still waits for that search's
        // own answer.
        val before = confirm.viewModel.searchedUserInfo.value
        confirm.binding.svSearch.setQuery(username, true)
        waitFor("the search for $username") { confirm.viewModel.searchedUserInfo.value.let { it != null && it !== before } }
    }

    /** From the Licences tab: gives licence row [index] to [username] up to the gift screen. */
    private fun giftScreen(hub: SubscriptionActivity, page: SubscriptionLicenceFragment, index: Int,
                           username: String): SubscriptionAssignActivity {
        val confirm = searchRecipient(hub, page, index, username)
        // The flow goes on only when the search marks the user with 1. The refusal test shows 2, 3
        // and 0 for the other cases.
        assertEquals(1, confirm.viewModel.searchedUserInfo.value!!.isEligible)
        confirm.binding.licenseIssueCheckbox.performClick()
        confirm.binding.btSendLicence.performClick()
        return next(confirm) as SubscriptionAssignActivity
    }

    /**
     * This reads the stored row from the backend, not what the app displays.
     */
    private fun licence(id: Long): JsonObject = backend.state().table("licences").get(id)

    @Test
    fun aLicenceIsGivenToAnEligibleUserWithAnAnimationAndAMessage() {
        // en05family makes five licences (see PurchaseTest), so rows 0 and 1 exist here.
        val (hub, page) = boughtLicences("alice", "en05family")
        val gift = giftScreen(hub, page, 0, "bob")
        assertEquals("Bob Okafor", gift.binding.txtGiftedUserFullName.text.toString())
        assertEquals("Standard", gift.binding.txtSubscriptionType.text.toString())

        // The icon list only makes holders for laid-out positions. Scrolling to 3 and laying out
        // again creates that holder before it is looked up, and the click ends up as animationId 3
        // on the licence.
        gift.binding.rvAnimationIcons.scrollToPosition(3)
        layout(gift)
        gift.binding.rvAnimationIcons.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        gift.binding.etMessage.setText("Happy birthday")
        gift.binding.btProceed.performClick()
        waitFor("the gift to be sent") { gift.binding.linearSuccess.visibility == View.VISIBLE }

        // The id comes from the licence bound to row 0, so the backend record checked is the one
        // that row showed.
        val given = licence(licenceRows(hub, page)[0].licenceBinding.licence!!.id)
        assertEquals(1, given.get("status").asInt)
        assertEquals(userId("bob"), given.get("assigneeId").asLong)
        assertEquals(3, given.get("animationId").asInt)
        assertEquals("Happy birthday", given.get("message").asString)
        // The gift screen stays open after success and closes on a delayed post. It only finishes
        // once the looper clock has moved on 5 s.
        assertFalse(gift.isFinishing)
        advance(5_000)
        assertTrue(gift.isFinishing)
    }

    @Test
    fun aRecipientWithALicenceWaitingOrWhoBlockedTheSenderIsRefused() {
        val (hub, page) = boughtLicences("alice", "en05family")
        // Row 0 is given from another device with the owner's session. Row 1 is then offered to
        // the same recipient, who already has a licence waiting.
        give(session, licenceRows(hub, page)[0].licenceBinding.licence!!.id, "bob")
        val confirm = searchRecipient(hub, page, 1, "bob")
        assertEquals(2, confirm.viewModel.searchedUserInfo.value!!.isEligible)
        assertEquals("Bob Okafor already has a licence waiting to be activated", ShadowToast.getTextOfLatestToast())
        confirm.binding.licenseIssueCheckbox.performClick()
        // Ticking and sending despite the refusal starts no screen.
        confirm.binding.btSendLicence.performClick()
        assertNull(shadowOf(confirm).nextStartedActivity)

        // A block row with carol as blocker and alice as blocked goes straight into the backend
        // state. Searching carol then yields 3.
        backend.state().blocks.insert(JsonObject().apply {
            addProperty("userId", userId("carol"))
            addProperty("blockedId", userId("alice"))
        })
        search(confirm, "carol")
        assertEquals(3, confirm.viewModel.searchedUserInfo.value!!.isEligible)
        // An unknown username yields 0, and carol never received a licence.
        search(confirm, "nobody-here")
        assertEquals(0, confirm.viewModel.searchedUserInfo.value!!.isEligible)
        assertEquals(0, backend.state().table("licences").count { it.get("assigneeId").asLong == userId("carol") })
    }

    @Test
    fun theGiftIsRefusedWhenTheRecipientWasGivenAnotherLicenceMeanwhile() {
        val (hub, page) = boughtLicences("alice", "en05family")
        val gift = giftScreen(hub, page, 0, "bob")
        // Row 1 is given to the same recipient from another device after the gift screen opened.
        // The eligibility the app checked is therefore out of date when proceed is pressed.
        give(session, licenceRows(hub, page)[1].licenceBinding.licence!!.id, "bob")
        gift.binding.btProceed.performClick()
        // The test takes the proceed button being enabled again as the sign that the answer
        // arrived. It then checks that no success view is shown and that row 0 is still at status
        // 0.
        waitFor("the refusal") { gift.binding.btProceed.isEnabled }
        assertEquals(View.GONE, gift.binding.linearSuccess.visibility)
        assertEquals(0, licence(licenceRows(hub, page)[0].licenceBinding.licence!!.id).get("status").asInt)
    }

    @Test
    fun theHolderActivatesOnceAndSeesItWithTheTotalStorage() {
        // en02standard makes exactly one licence, which single() enforces.
        buyPaid("alice", "en02standard")
        val id = licencesOf("alice").single().get("id").asLong
        give(session, id, "bob")

        var hub = openHub("bob")
        // Tab 2 is the Subscriptions page, where a received licence shows as a card to activate.
        var mine = tab<SubscriptionsViewFragment>(hub, 2)
        waitFor("bob's gift") { rows(hub, mine.binding.recyclerViewSubscriptionList).isNotEmpty() }
        // The storage total is 5 GB before activation; the same tab shows 205 GB after it.
        waitFor("the total storage") { mine.binding.textCloudStorage.text.toString() == "5 GB" }
        val card = rows(hub, mine.binding.recyclerViewSubscriptionList).single() as SubscriptionsViewListAdapter.BindingActivateHolder
        card.licenceCardActivateBinding.licenceAssign.performClick()
        // The card's button starts the activation screen from the hub. Its intent is kept so the
        // same screen can be built a second time, after the licence is already active.
        val activation = shadowOf(hub).nextStartedActivity
        val activate = Robolectric.buildActivity(LicenceReceiptActivateActivity::class.java, Intent(activation)).setup().get()
        assertEquals("For you", activate.binding.txtMessage.text.toString())
        activate.binding.btProceed.performClick()
        waitFor("the activation") { activate.isFinishing }
        // Status goes from 1 (given) to 2 once activated.
        assertEquals(2, licence(id).get("status").asInt)

        // The hub is opened afresh rather than refreshed, so the tab loads its data from the
        // backend again.
        hub = openHub("bob")
        mine = tab(hub, 2)
        waitFor("the activated licence and its storage") {
            mine.binding.textCloudStorage.text.toString() == "205 GB" &&
                rows(hub, mine.binding.recyclerViewSubscriptionList).singleOrNull() is SubscriptionsViewListAdapter.BindingReceiptHolder
        }
        val receipt = rows(hub, mine.binding.recyclerViewSubscriptionList).single() as SubscriptionsViewListAdapter.BindingReceiptHolder
        assertEquals("Activated", receipt.licenceCardBinding.txtLicenceStatus.text.toString())

        // Replaying the saved intent: the backend refuses a second activation, a toast says so and
        // the screen stays open.
        val again = Robolectric.buildActivity(LicenceReceiptActivateActivity::class.java, Intent(activation)).setup().get()
        again.binding.btProceed.performClick()
        waitFor("the refusal") { again.binding.btProceed.isEnabled }
        assertEquals("License couldn't be activated. Please try again.", ShadowToast.getTextOfLatestToast())
        assertFalse(again.isFinishing)
    }

    @Test
    fun aLicenceIsTakenBackUntilItIsActivated() {
        buyPaid("alice", "en01basic")
        val id = licencesOf("alice").single().get("id").asLong
        give(session, id, "bob")
        // The view model is built on the application context, outside any screen. The result of
        // unAssignLicenseFromUser is read from isAssigned.
        val owner = SubscriptionLicenceViewModel(context as Application)
        owner.unAssignLicenseFromUser(context, userId("bob"), id, 0)
        // An isAssigned of 0 means the licence was taken back. The row returns to status 0, and
        // bob's subscriptions list comes back empty.
        waitFor("the licence to come back") { owner.isAssigned.value == 0 }
        assertEquals(0, licence(id).get("status").asInt)
        val bob = signIn("bob")
        assertEquals(0, call(bob, "user/subscriptions/view", JSONObject()).getJSONObject("data").getJSONArray("records").length())

        // signIn("bob") wrote bob's session into the preferences. Signing alice in again makes the
        // next view model call run as the owner.
        signIn("alice")
        give(session, id, "bob")
        // bob activates from his own session before the owner tries to take the licence back.
        call(bob, "user/subscriptions/license/activate", JSONObject().put("licenseId", id).put("licenseType", 1))
        val late = SubscriptionLicenceViewModel(context as Application)
        late.unAssignLicenseFromUser(context, userId("bob"), id, 0)
        // The test waits for any answer and then expects 1. Once activated, the licence is not
        // taken back and stays at status 2.
        waitFor("the refusal") { late.isAssigned.value != null }
        assertEquals(1, late.isAssigned.value)
        assertEquals(2, licence(id).get("status").asInt)
    }

    @Test
    fun purchaseTaxAndDiscountFillTheOrderRows() {
        signIn("alice")
        var values: TaxDiscountResponse? = null
        // The API client is called directly with the stored token and user id. Its callback comes
        // on the main thread, so the looper runs in waitFor deliver it.
        RestApiService().getTaxDiscountDetails(Utils.getToken(context),
            TaxDiscountParam(Utils.getUserId(context), Utils.getDeviceInfo(context))) { values = it }
        waitFor("the purchase values") { values != null }
        val adapter = TaxDetailsListAdapter(context, values!!.data.tax)
        val parent = FrameLayout(context)
        // The adapter is driven by hand, with no RecyclerView: a holder is created under a bare
        // parent and bound to position 0.
        val row = adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, 0) }
        assertEquals(listOf("VAT (20%)", "20%"), texts(row.itemView))
        val total = TextView(context)
        // orderValue writes into the TextView. With 2, 1 and the backend's discount, the expected
        // text is a pound sign followed by 480.
        orderValue(total, 2, 1, values!!.data.discount.value)
        assertEquals("\u00A3480", total.text.toString())
    }
}
