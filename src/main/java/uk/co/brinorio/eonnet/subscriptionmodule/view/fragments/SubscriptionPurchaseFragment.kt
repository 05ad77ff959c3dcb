/*
 * Lists Google Play in-app products, starts a purchase when a list button is tapped, consumes each
 * completed purchase and hands it to a view model to save, then opens a status screen based on the
 * save result. onCreateView runs initElements, which builds the adapter, billing client and
 * connection, and then initViewModel. A successful connection triggers the product query that
 * fills the list through initProductList. A tap calls onButtonClick, which launches the billing
 * flow; its result goes through handlePurchase and savePurchase. The save reply reaches the
 * observer set in initViewModel, which starts PaymentStatusActivity.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.view.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.google.firebase.crashlytics.internal.model.ImmutableList

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import uk.co.brinorio.eonnet.databinding.FragmentSubscriptionsPurchaseBinding
import uk.co.brinorio.eonnet.helpers.PaymentStatus
import uk.co.brinorio.eonnet.subscriptionmodule.adapters.SubscriptionProductsAdapter
import uk.co.brinorio.eonnet.subscriptionmodule.model.PlayBillingPurchaseRequestParams
import uk.co.brinorio.eonnet.subscriptionmodule.view.activities.PaymentStatusActivity
import uk.co.brinorio.eonnet.subscriptionmodule.viewmodel.SubscriptionPurchaseViewModel
import uk.co.brinorio.eonnet.utils.Utils

class SubscriptionPurchaseFragment : Fragment(), SubscriptionProductsAdapter.OnButtonClickListener,
    PurchasesUpdatedListener {
    private lateinit var binding: FragmentSubscriptionsPurchaseBinding
    /**
     * Set from requireContext in initElements and read by later billing and observer callbacks;
     * any read before initElements runs throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context
    /**
     * Created in onCreateView with this fragment as its button listener, so taps on a row arrive
     * in onButtonClick.
     */
    lateinit var productListAdapter: SubscriptionProductsAdapter
    /**
     * Built and connected in initElements, then used by onButtonClick to launch purchases and by
     * handlePurchase to consume them.
     */
    lateinit var billingClient: BillingClient
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Assigned in initViewModel; savePurchase relies on it being set before any purchase
     * completes.
     */
    lateinit var viewModel: SubscriptionPurchaseViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        // Inflate the layout for this fragment
        binding = FragmentSubscriptionsPurchaseBinding.inflate(layoutInflater)
        // The adapter must exist before initElements, which attaches it to the recycler view.
        productListAdapter = SubscriptionProductsAdapter(this)
        initElements()
        initViewModel()


        return binding.root
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initElements() {
        context = requireContext()

        binding.recyclerProductList.setHasFixedSize(false)
        binding.recyclerProductList.layoutManager =
            LinearLayoutManager(binding.recyclerProductList.context)
        binding.recyclerProductList.adapter = productListAdapter
        // Starts empty, so the list shows nothing until a product details query succeeds.
        productListAdapter.dataList = ArrayList()


        // Purchase results come here: OK with a non-null list sends each purchase to
        // handlePurchase, USER_CANCELED shows a cancel toast, and every other code shows an error
        // toast.
        val updateListener =
            PurchasesUpdatedListener { billingResult: BillingResult, purchases: MutableList<Purchase>? ->
                Toast.makeText(context, "PURCHASE_UPDATED", Toast.LENGTH_LONG)

                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                    for (purchase in purchases) {
                        Log.e("PURCHASE_UPDATED", purchase.toString())
                        handlePurchase(purchase)

                    }
                } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                    // Handle canceled purchases
                    Utils.makeToast(context, "Purchase Cancelled")
                } else {
                    // Handle any other error codes
                    Utils.makeToast(context, "Purchase Error")
                }

            }

        // Pending purchases are enabled, but handlePurchase returns early for any state other than
        // PURCHASED, so a pending purchase is only logged here.
        billingClient = BillingClient.newBuilder(context)
            .setListener(updateListener)
            .enablePendingPurchases()
            .build()




        // The connection is asynchronous; all product and purchase queries run inside the setup
        // callback, and only when the response code is OK.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingResponseCode.OK) {
                    // The BillingClient is ready. You can query purchases here.
                    val queryProductDetailsParams =
                        QueryProductDetailsParams.newBuilder()
                            .setProductList(
                                ImmutableList.from(
                                    QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("en05family")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),

                                    QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("eon04premium")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),

                                    QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("en03ultra")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),

                                    QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("en02standard")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),

                                    QueryProductDetailsParams.Product.newBuilder()
                                        .setProductId("en01basic")
                                        .setProductType(BillingClient.ProductType.INAPP)
                                        .build(),
                                )
                            )
                            .build()

                    billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, queryProductDetailsResult ->
                        Log.e("BILLING", queryProductDetailsResult.toString())
                        // On any code other than OK the adapter keeps its empty list.
                        if (billingResult.responseCode == BillingResponseCode.OK) {
                            // initProductList switches to the UI thread itself, so this callback
                            // can call it from any thread.
                            initProductList(queryProductDetailsResult)
                        }

                    }

                    val queryPurchasesParams = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()

                    // Owned purchases are only logged here; nothing else reads this result.
                    billingClient.queryPurchasesAsync(queryPurchasesParams) { billingResult, purchases ->
                        Log.e("BILLING", billingResult.toString())
                        Log.e("BILLING", purchases.toString())
                    }

                    val params = QueryPurchaseHistoryParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()


                    // The purchase history result is also only logged.
                    val purchaseHistoryResponseListener =
                        PurchaseHistoryResponseListener { billingResult, purchaseHistoryRecordList ->
                            Log.e("MY_PURCHASES", billingResult.toString())
                            Log.e("MY_PURCHASES", purchaseHistoryRecordList.toString())
                        }

                    billingClient.queryPurchaseHistoryAsync(
                        params,
                        purchaseHistoryResponseListener
                    )


                }
            }

            // Nothing happens on disconnect, so there is no reconnection from this fragment.
            override fun onBillingServiceDisconnected() {
            }
        })





    }

    private fun initViewModel() {

        viewModel =
            ViewModelProvider(this)[SubscriptionPurchaseViewModel::class.java]

        // Tied to viewLifecycleOwner, so it stops when the view is destroyed; each emission starts
        // PaymentStatusActivity. For example, result 1 sends Success, result 0 sends Failed, and a
        // null value sends NotFound.
        viewModel.purchaseResponseData.observe(viewLifecycleOwner) {
            Log.e("BILLING_SAVE", it.toString())

            val intent = Intent(requireContext(), PaymentStatusActivity::class.java)


            if (it != null) {
                if (it.result == 1) {
                    Utils.success(context, "Purchase saved!")
                    // The status travels as the enum ordinal, so reordering PaymentStatus changes
                    // what the receiving activity reads.
                    intent.putExtra("status", PaymentStatus.Success.ordinal)
                } else {
                    intent.putExtra("status", PaymentStatus.Failed.ordinal)
                }
            } else {
                Utils.error(context, "Something went wrong!")
                intent.putExtra("status", PaymentStatus.NotFound.ordinal)
            }

            startActivity(intent)


        }


    }

    /**
     * Converts the stored user ID string to a Long, so "42" becomes 42L; a non-numeric ID throws
     * NumberFormatException.
     */
    private fun savePurchase(payload: Purchase) {
        val param = PlayBillingPurchaseRequestParams(
            Utils.getUserId(context).toLong(),
            payload
        )
        // The reply is not returned here; it arrives through purchaseResponseData, which
        // initViewModel observes.
        viewModel.savePurchasedLicense(
            Utils.getToken(context), param
        )

    }


    /**
     * Replaces the whole list and redraws every row; when the fragment has no activity, activity
     * is null and the update is skipped.
     */
    fun initProductList(data: List<ProductDetails>) {

        activity?.runOnUiThread {
            try {
                // Copies the incoming list into a new mutable list, so later changes to the
                // adapter's list do not touch the caller's list.
                productListAdapter.dataList = data.toMutableList()
                productListAdapter.notifyDataSetChanged()
            } catch (e: Exception) {
                Log.e("EXCEPTION", e.toString())
            }
        }


    }

    /**
     * Builds a flow for the single tapped product and tags it with the user ID as both the account
     * ID and the profile ID.
     */
    override fun onButtonClick(data: ProductDetails) {

        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(data).build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .setObfuscatedAccountId(Utils.getUserId(context))
            .setObfuscatedProfileId(Utils.getUserId(context))
            .build()

        // The purchase outcome arrives later through the listener set on billingClient, not
        // through this call.
        billingClient.launchBillingFlow(requireActivity(), billingFlowParams)


    }

    /**
     * Follows the same three-way branching as updateListener, but runs each handlePurchase call in
     * a GlobalScope coroutine.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        if (billingResult.responseCode == BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                Log.e("PURCHASE_UPDATED", purchase.toString())
                GlobalScope.launch {
                    handlePurchase(purchase)
                }

            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            // Handle canceled purchases
            Utils.makeToast(context, "Purchase Cancelled")
        } else {
            // Handle any other error codes
            Utils.makeToast(context, "Purchase Error")
        }
    }

    private fun handlePurchase(purchase: Purchase) {

        // Only PURCHASED proceeds; PENDING and UNSPECIFIED_STATE are logged and left unconsumed.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            Log.e("BILLING", "Purchase not completed: " + purchase.purchaseState)
            return
        }

        // Covers only building the consume request and starting it; the listener runs later, so
        // exceptions inside it are not caught here.
        try {
            // Consuming by purchase token uses up the one-time product, so the same product can be
            // bought again.
            val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.getPurchaseToken())
                .build()
            val listener: ConsumeResponseListener =
                ConsumeResponseListener { billingResult, outToken ->
                    Log.e("BILLLING_CONSUMED", billingResult.toString())
                    Log.e("BILLLING_CONSUMED", outToken.toString())
                    if (billingResult.responseCode == BillingResponseCode.OK) {
                        Log.e("BILLLING_CONSUMED", "Yayyyyyyyyyyyyyyyy")
                        // The purchase is saved only after consumption succeeds, so a failed
                        // consume never reaches savePurchase.
                        savePurchase(purchase)
                    } else {
                        Log.e("BILLLING_CONSUMED", "Nooooooooooooooooo")
                    }

                    // Runs after every consume attempt, whether it succeeded or failed, and only
                    // logs the owned purchases that remain.
                    val queryPurchasesParams = QueryPurchasesParams.newBuilder()
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()

                    billingClient.queryPurchasesAsync(queryPurchasesParams) { billingResult, purchases ->
                        Log.e("BILLING", billingResult.toString())
                        Log.e("BILLING", purchases.toString())
                    }
                }

            billingClient.consumeAsync(consumeParams, listener)


        } catch (e: java.lang.Exception) {
            Log.e("BILLING_EXC", e.toString())
        }


    }
}
