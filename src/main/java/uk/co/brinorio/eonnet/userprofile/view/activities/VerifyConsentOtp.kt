/*
 * Collects the user's consent. When the consent checkbox is ticked, the submit text sends a
 * consent-initiation request through RestApiService, built from user details read through Utils.
 * Otherwise a short toast warns that the terms are not checked. The back button returns to the
 * previous screen.
 */
package uk.co.brinorio.eonnet.userprofile.view.activities

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.databinding.ActivityConsentBinding
import uk.co.brinorio.eonnet.userprofile.model.ConsentInitialRequest
import uk.co.brinorio.eonnet.utils.Utils

class VerifyConsentOtp : AppCompatActivity() {

    lateinit var binding: ActivityConsentBinding
    /**
     * Created once per activity instance and reused for every submit tap.
     */
    val apiService = RestApiService()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_consent)
        binding.lifecycleOwner = this

        binding.consentReceived = 0

        binding.tvSubmitConsent.setOnClickListener {

            // Built before the checkbox test from the stored user id, user name and device info,
            // with a fixed 0 as its third argument.
            val consentRequest = ConsentInitialRequest(
                Utils.getUserIdLong(this@VerifyConsentOtp),
                Utils.getUserName(this@VerifyConsentOtp),
                0,
                Utils.getDeviceInfo(this@VerifyConsentOtp)
            )

            if (binding.cbConsent.isChecked) {


                apiService.consentInitiate(
                    Utils.getToken(this@VerifyConsentOtp),
                    consentRequest
                ) {
                    // The safe calls mean a null response or missing data skips the update. Only
                    // an isSent value of exactly 1 counts as sent.
                    if (it?.data?.isSent == 1) {

                        binding.consentReceived = 0
                    }
                }

            } else {

                Toast.makeText(
                    this@VerifyConsentOtp,
                    getString(R.string.consent_terms_not_checked_warning_message),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        binding.topBar.imgBackButton.setOnClickListener { onBackPressed() }
    }
}
