/*
 * Shows either a licence receipt in a web view or a gift-licence activation screen, chosen by
 * whether the intent carries a non-empty receiptUrl extra. In activation mode it fills text, an
 * animation and a background colour from intent extras, using animationId to index both the
 * animation list and the colour list, so those two lists must stay aligned. Tapping proceed
 * disables the button and asks the view model to activate the licence. The isActivated observer
 * then closes the screen on success or re-enables the button and shows an error toast.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.view.activities

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ActivityActivateReceiptLicenceBinding
import uk.co.brinorio.eonnet.subscriptionmodule.viewmodel.SubscriptionsListViewModel
import uk.co.brinorio.eonnet.utils.Utils

class LicenceReceiptActivateActivity : AppCompatActivity() {
    lateinit var binding: ActivityActivateReceiptLicenceBinding
    lateinit var viewModel: SubscriptionsListViewModel
    lateinit var animationList: List<Int>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_activate_receipt_licence
            )
            binding.lifecycleOwner = this
            binding.click = this
            // Starts in activation mode; the receipt branch below switches the layout to the web
            // view.
            binding.showWebView = false
            viewModel = ViewModelProvider(
                this,
                ViewModelProvider.NewInstanceFactory()
            )[SubscriptionsListViewModel::class.java]
            animationList = Utils.getSubscriptionAnimationList()

            // Registered before any tap so the outcome of activateLicence is seen; only a value of
            // exactly 1 counts as success, and null or any other value allows a retry.
            viewModel.isActivated.observe(this) {
                if (it != null && it == 1) {
                    finish()
                } else {
                    binding.btProceed.isEnabled = true
                    Utils.showToast(
                        this@LicenceReceiptActivateActivity,
                        "License couldn't be activated. Please try again.",
                        R.color.colorRed,
                        R.drawable.ic_cross_icon
                    )
                }
            }
            val receiptUrl = intent.extras?.getString("receiptUrl")
            if (receiptUrl.isNullOrEmpty()) {
                binding.txtSubscriptionType.text = intent.extras?.getString("licenceName")
                binding.txtGiftedUserFullName.text = Utils.getUserFullName(this)
                binding.txtMessage.text = intent.extras?.getString("message")

                // Bundle.getLong returns 0 for a missing key, so animation 0 is the default; the
                // !! only throws when the intent has no extras at all.
                val animationId = intent.extras?.getLong("animationId")!!
                binding.lavGiftMessageAnimation.setAnimation(
                    animationList[animationId.toInt()]
                )
                binding.lavGiftMessageAnimation.playAnimation()

                val subscriptionAnimationBackgroundColors =
                    Utils.getSubscriptionAnimationBackgroundColors()
                // The same index picks a colour resource, so animationId 2 selects the third
                // animation and the third colour.
                binding.clSubscriptionAssignContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        subscriptionAnimationBackgroundColors[animationId.toInt()]

                    )
                )

                val activity = this
                binding.btProceed.setOnClickListener {
                    // Disabled to block repeat taps while activation runs; the isActivated
                    // observer turns it back on after a failure.
                    binding.btProceed.isEnabled = false
                    // getLong yields 0 for a missing key, so licenceId is null only when the
                    // intent carries no extras.
                    val licenceId = intent.extras?.getLong("licenseId")
                    val licenseType = intent.extras?.getInt("licenseType")!!
                    if (licenceId != null) {
                        viewModel.activateLicence(activity, licenceId, licenseType)
                    }
                }
            } else {
                binding.showWebView = true
                val webView = findViewById<WebView>(R.id.webReceipt)
                intent.extras?.let {
                    // Reads the URL again from extras; the outer check has already shown it is
                    // non-empty.
                    val receiptUrl = it.getString("receiptUrl")
                    receiptUrl?.let { it1 -> webView.loadUrl(it1) }
                }
            }
        } catch (ex: Exception) {
            ex.message
        }
    }
}
