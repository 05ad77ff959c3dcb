package uk.co.brinorio.eonnet.subscriptionmodule

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.google.gson.JsonObject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.model.CloudType
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudTrashActivity
import uk.co.brinorio.eonnet.subscriptionmodule.adapters.SubscriptionProductsAdapter
import uk.co.brinorio.eonnet.subscriptionmodule.view.activities.PaymentStatusActivity
import uk.co.brinorio.eonnet.subscriptionmodule.view.activities.SubscriptionActivity
import uk.co.brinorio.eonnet.subscriptionmodule.view.fragments.SubscriptionPurchaseFragment
import uk.co.brinorio.eonnet.testing.AppTest

/** Opens the subscription hub from the cloud screen's toolbar and reaches its tabs and rows. */
abstract class SubscriptionTestBase : AppTest() {
    private val unpaid = BillingClient.purchaseOutcome

    /** The session openHub signed in with (for calls from another device of that user). */
    lateinit var session: JSONObject

    @After
    fun storeAnswersUnpaidAgain() {
        BillingClient.purchaseOutcome = unpaid
    }

    /** Signs [user] in, opens the hot storage's trash (a cloud screen) and taps its subscription icon. */
    fun openHub(user: String): SubscriptionActivity {
        session = signIn(user)
        val trash = launch(CloudTrashActivity::class.java, Intent().putExtra(CloudTrashActivity.CLOUD_TYPE, CloudType.Hot)
            .putExtra(CloudTrashActivity.FOLDERS, "").putExtra(CloudTrashActivity.FOLDER_ID, 0L))
        trash.binding.appBarCloudFolders.imgSubscription.performClick()
        return next(trash) as SubscriptionActivity
    }

    /** Lays the screen out as a phone would, so pagers and lists make their pages and rows. */
    fun layout(activity: Activity) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    /** Selects tab [index] of the hub and waits for its page. */
    inline fun <reified T : Fragment> tab(hub: SubscriptionActivity, index: Int): T {
        hub.binding.tabLayoutSubscription.getTabAt(index)!!.select()
        return page(hub)
    }

    /** Waits until the hub shows a page of type [T] and returns it. */
    inline fun <reified T : Fragment> page(hub: SubscriptionActivity): T {
        var page: T? = null
        waitFor("the ${T::class.java.simpleName} page") {
            layout(hub)
            page = hub.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.view != null }
            page != null
        }
        return page!!
    }

    /** The rows [rv] shows now, laid out in [activity]. */
    fun rows(activity: Activity, rv: RecyclerView): List<RecyclerView.ViewHolder> {
        layout(activity)
        return (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) }
    }

    /** Taps "purchase" on the store's product [productId] in the hub's Purchase tab. */
    fun buy(hub: SubscriptionActivity, productId: String) {
        val purchase = tab<SubscriptionPurchaseFragment>(hub, 0)
        val list = purchase.requireView().findViewById<RecyclerView>(R.id.recycler_product_list)
        var row: SubscriptionProductsAdapter.MyViewHolder? = null
        waitFor("the store's products") {
            row = rows(hub, list).filterIsInstance<SubscriptionProductsAdapter.MyViewHolder>()
                .firstOrNull { purchase.productListAdapter.dataList[it.bindingAdapterPosition].productId == productId }
            row != null
        }
        row!!.purchaseBtn.performClick()
    }

    /** [user] buys [productId] through the app with the store set to paid; returns the result screen. */
    fun buyPaid(user: String, productId: String): PaymentStatusActivity {
        BillingClient.purchaseOutcome = { BillingClient.BillingResponseCode.OK }
        val hub = openHub(user)
        buy(hub, productId)
        return next(hub) as PaymentStatusActivity
    }

    /** The licences [user] bought, as the backend keeps them. */
    fun licencesOf(user: String): List<JsonObject> =
        backend.state().table("licences").find { it.get("ownerId").asLong == userId(user) }

    /** A call to the backend as [session] (signIn's answer), as another device of that user would make it. */
    fun call(session: JSONObject, path: String, body: JSONObject): JSONObject {
        val request = Request.Builder().url(backend.apiUrl() + path)
            .header("Authorization", "Bearer " + session.getString("token"))
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()
        return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
    }

    /** [owner] gives licence [licenceId] to [to] from another device (no animation, a short message). */
    fun give(owner: JSONObject, licenceId: Long, to: String): JSONObject =
        call(owner, "user/subscriptions/license/assign", JSONObject().put("userId", userId(to))
            .put("licenseId", licenceId).put("animationId", 2).put("message", "For you").put("type", 1))
}
