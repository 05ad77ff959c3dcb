/*
 * Shows the result of a payment and sends the user back to SubscriptionActivity. onCreate reads an
 * integer "status" extra, maps it by PaymentStatus ordinal, and stores it in the view model that
 * the layout binds to. Each button starts SubscriptionActivity with a string "tabId" extra that
 * picks the page to open. Any exception during setup goes to the exception logger rather than
 * crashing the screen.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.view.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ActivityPaymentStatusBinding
import uk.co.brinorio.eonnet.helpers.PaymentStatus
import uk.co.brinorio.eonnet.subscriptionmodule.viewmodel.PaymentStatusViewModel
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class PaymentStatusActivity : AppCompatActivity() {

    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    lateinit var binding: ActivityPaymentStatusBinding
    lateinit var viewModel: PaymentStatusViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained before the try block because the catch block uses it, and an uninitialised
        // lateinit would throw there.
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_status)
            viewModel = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(PaymentStatusViewModel::class.java)
            binding.viewModel = viewModel
            binding.lifecycleOwner = this
            val activity = this
            // unknown status values fall back to Failed
            viewModel.status.value = when (intent.getIntExtra("status", PaymentStatus.Failed.ordinal)) {
                // Matching is by ordinal, so senders must pass PaymentStatus.X.ordinal. A missing
                // extra defaults to Failed.ordinal and lands here.
                PaymentStatus.Failed.ordinal -> PaymentStatus.Failed
                PaymentStatus.Success.ordinal -> PaymentStatus.Success
                PaymentStatus.NotFound.ordinal -> PaymentStatus.NotFound
                else -> PaymentStatus.Failed
            }
            binding.paymentStatusSuccessViewLicenseBtn.setOnClickListener {
                // go to subscription page with tab 1 selected
                val newIntent = Intent(activity, SubscriptionActivity::class.java)
                // Passed as a String because SubscriptionActivity reads it with getStringExtra and
                // toInt, so "1" opens the second page.
                newIntent.putExtra("tabId", "1")
                startActivity(newIntent)
            }
            binding.topBar.imgBackButton.setOnClickListener {
                // go to subscription page with tab 0 selected
                val newIntent = Intent(activity, SubscriptionActivity::class.java)
                newIntent.putExtra("tabId", "0")
                startActivity(newIntent)
            }
            binding.paymentStatusTryAgainBtn.setOnClickListener {
                // go to subscription page with tab 0 selected and the task cleared
                val newIntent = Intent(activity, SubscriptionActivity::class.java)
                newIntent.putExtra("tabId", "0")
                // Unlike the other two buttons, these flags clear the existing task, leaving a new
                // SubscriptionActivity as its only activity.
                newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(newIntent)
            }
        } catch (e: Exception) {
            // Setup stops at the failing step, so views and listeners after it stay unset.
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }

    /**
     * The default handling finishes this screen, then a SubscriptionActivity without "tabId" is
     * started, so it opens on page 0.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this, SubscriptionActivity::class.java))
    }
}
