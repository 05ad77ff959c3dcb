/*
 * Confirms handing a licence to another user: it takes the License passed in the intent, tints a
 * card by that licence's type, and lets the user search for a recipient. Each search result sent
 * back through the view model's searchedUserInfo fills in the recipient's residence, avatar and
 * tier badge, and its isEligible code opens or closes the send button. The button only moves on to
 * SubscriptionAssignActivity when viewModel.checked is true and allowAssignment is 1. That flag
 * and binding.disableButton are shared state, set by the eligibility branch and by
 * disableElements. All setup runs in onCreate inside one try whose catch passes any exception to
 * the exception logger.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.view.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ActivitySubscriptionAssignConfirmationBinding
import uk.co.brinorio.eonnet.subscriptionmodule.model.License
import uk.co.brinorio.eonnet.subscriptionmodule.viewmodel.SubscriptionLicenceViewModel
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class SubscriptionAssignConfirmationActivity : AppCompatActivity() {

    lateinit var binding: ActivitySubscriptionAssignConfirmationBinding
    lateinit var viewModel: SubscriptionLicenceViewModel
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    /**
     * Gate for the send button: it is 1 only after a search result with isEligible 1 and 0
     * otherwise. Starting at 0 makes the button do nothing before any search.
     */
    var allowAssignment: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the try so the catch block can still log a failure from any later setup
        // step.
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try {
            binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_subscription_assign_confirmation
            )
            // Starts true. The eligible branch keeps it true and disableElements sets it false.
            binding.disableButton = true
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(
                application
            )
            viewModel = ViewModelProvider(this, factory).get(SubscriptionLicenceViewModel::class.java)

            binding.viewModel = viewModel
            // If the extra is missing or is not a License, the cast throws. The catch then logs it
            // and the rest of onCreate is skipped.
            viewModel.assignLicenceValue.value = intent
                .getSerializableExtra("assign_license_data_pass") as License
            binding.lifecycleOwner = this
            // The value was set just above, so this observer runs at once. Licence types 1 to 4
            // pick the card colour; any other type leaves the layout's default.
            viewModel.assignLicenceValue.observeForever {
                when (it.type) {
                    1 -> binding.cvPackageDetails.setCardBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorBasic
                        )
                    )
                    2 -> binding.cvPackageDetails.setCardBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorStandard
                        )
                    )
                    3 -> binding.cvPackageDetails.setCardBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorUltra
                        )
                    )
                    4 -> binding.cvPackageDetails.setCardBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorPremium
                        )
                    )
                }
            }
            // Flushes the viewModel and disableButton bindings now rather than on the next frame.
            binding.executePendingBindings()
            // Must follow the assignLicenceValue assignment, because a submitted search reads that
            // licence's id with !!.
            setUpUserSearch()
            binding.imgBackPressed.setOnClickListener {
                onBackPressed()
            }

            // Each result hides the loader first. A null result does only that, so the previous
            // recipient details stay on screen.
            viewModel.searchedUserInfo.observeForever { userInfo ->
                binding.pbAccessVerifyLoader.visibility = View.GONE
                userInfo?.let {
                    viewModel.userSearched.value = true
                    binding.txtResidence.text = "${it.city}, ${it.state}, ${it.country}"
                    if (it.avatar.isNotEmpty()) {
                        Glide.with(this)
                            .asBitmap()
                            .placeholder(R.drawable.placeholder)
                            .load(it.avatar)
                            .circleCrop()
                            .into(binding.imgLicenceUser)
                    }
                    // Only 1 opens the button. Codes 0, 2 and 3 close it and show the server
                    // message in a red toast. Any other code leaves the button as the previous
                    // result left it.
                    when (it.isEligible) {
                        0 -> {
                            disableElements()
                            Utils.showLongToast(
                                this,
                                it.message,
                                R.color.colorRed,
                                R.drawable.ic_cross_icon
                            )
                        }
                        1 -> {
                            allowAssignment = 1
                            binding.disableButton = true
                            binding.btSendLicence.isEnabled = true
                            binding.btSendLicence.isClickable = true
                        }
                        2 -> {
                            disableElements()
                            Utils.showLongToast(
                                this,
                                it.message,
                                R.color.colorRed,
                                R.drawable.ic_cross_icon
                            )
                        }
                        3 -> {
                            disableElements()
                            Utils.showLongToast(
                                this,
                                it.message,
                                R.color.colorRed,
                                R.drawable.ic_cross_icon
                            )
                        }
                    }
                    // Here it.type is the searched user's tier, not the licence's. Each of the
                    // five whens matches at most one value from 0 to 4. For any other value, the
                    // previous badge text and tint stay.
                    when (it.type) {
                        0 -> {
                            binding.txtUserLicenseType.text = "Free"
                            ViewCompat.setBackgroundTintList(
                                binding.txtUserLicenseType,
                                AppCompatResources.getColorStateList(this, R.color.colorBlue)
                            )
                        }
                    }
                    when (it.type) {
                        1 -> {
                            binding.txtUserLicenseType.text = "Basic"
                            ViewCompat.setBackgroundTintList(
                                binding.txtUserLicenseType,
                                AppCompatResources.getColorStateList(this, R.color.colorBasic)
                            )
                        }
                    }
                    when (it.type) {
                        2 -> {
                            binding.txtUserLicenseType.text = "Standard"
                            ViewCompat.setBackgroundTintList(
                                binding.txtUserLicenseType,
                                AppCompatResources.getColorStateList(this, R.color.colorStandard)
                            )
                        }
                    }
                    when (it.type) {
                        3 -> {
                            binding.txtUserLicenseType.text = "Ultra"
                            ViewCompat.setBackgroundTintList(
                                binding.txtUserLicenseType,
                                AppCompatResources.getColorStateList(this, R.color.colorUltra)
                            )
                        }
                    }
                    when (it.type) {
                        4 -> {
                            binding.txtUserLicenseType.text = "Premium"
                            ViewCompat.setBackgroundTintList(
                                binding.txtUserLicenseType,
                                AppCompatResources.getColorStateList(this, R.color.colorPremium)
                            )
                        }
                    }
                }
            }

        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }

    /**
     * Resets every part of the send gate, and unticks the checkbox, so the user has to confirm
     * again after the next eligible result.
     */
    private fun disableElements() {
        allowAssignment = 0
        binding.disableButton = false
        binding.btSendLicence.isEnabled = false
        binding.btSendLicence.isClickable = false
        binding.licenseIssueCheckbox.isChecked = false
    }


    /**
     * Wires the search box, its close button and the send button. All of them read binding and
     * viewModel, so this must run after both are assigned.
     */
    private fun setUpUserSearch() {

        binding.svSearch.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                binding.pbAccessVerifyLoader.visibility = View.VISIBLE
                // A null query becomes the string "null" through toString(). Returning false lets
                // the SearchView also run its default submit handling.
                viewModel.getSearchUser(this@SubscriptionAssignConfirmationActivity, query.toString(), viewModel.assignLicenceValue.value!!.id)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Emptying the text only hides the result through userSearched. allowAssignment
                // and the button keep the state the last result gave them.
                if (newText.isNullOrEmpty()) {
                    viewModel.userSearched.value = false
                }
                return false
            }
        })

        // Setting this listener replaces the close button's default behaviour. The handler
        // therefore clears the query, drops focus and unticks the checkbox itself.
        binding.svSearch.findViewById<ImageView>(R.id.search_close_btn).setOnClickListener {
            viewModel.userSearched.value = false
            binding.svSearch.setQuery("", true)
            binding.svSearch.clearFocus()
            binding.licenseIssueCheckbox.isChecked = false
        }

        binding.btSendLicence.setOnClickListener {
            // Both conditions are required. Comparing with == true also rejects a null checked
            // value.
            if (viewModel.checked.value == true && allowAssignment == 1) {
                val intent = Intent(this, SubscriptionAssignActivity::class.java)
                // The !! holds whenever allowAssignment is 1, since that value is set only inside
                // a non-null searchedUserInfo result.
                intent.putExtra("userId", viewModel.searchedUserInfo.value!!.userId)
                intent.putExtra("userName", viewModel.searchedUserInfo.value!!.fullName)
                intent.putExtra("licenceName", viewModel.assignLicenceValue.value!!.licnName)
                intent.putExtra("userAvatar", viewModel.searchedUserInfo.value!!.avatar)
                // The licence id is passed with the user fields, so the next screen gets the
                // recipient and licence ids without another lookup.
                intent.putExtra("licenceId", viewModel.assignLicenceValue.value!!.id)
                startActivity(intent)
            }
        }
    }

    override fun onBackPressed() {
        // The keyboard is hidden using the window token of svSearch after the default back
        // handling has run.
        super.onBackPressed()
        Utils.hideKeyboardFrom(this, binding.svSearch)
    }

}
