/*
 * Runs a two-step consent flow whose state lives in binding.consentReceived, the value the layout
 * binds to: this code sets 2 while an OTP is awaited, 1 once consent is recorded and 0 on reset.
 * Submitting with the box ticked calls consentInitiate, and the isSent value in the reply picks
 * the next step. In the OTP step, verify sends the entered code to verifyOtp along with the
 * request id kept from that reply. Both confirmation paths also store 1 under HAS_CONSENTED in
 * shared preferences, which onCreate reads as the starting state.
 */
package uk.co.brinorio.eonnet.userprofile.view.activities

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import uk.co.brinorio.eonnet.ApplicationContext
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.authmodule.view.activities.NeedHelpActivity
import uk.co.brinorio.eonnet.databinding.ActivityConsentBinding
import uk.co.brinorio.eonnet.userprofile.model.ConsentInitialRequest
import uk.co.brinorio.eonnet.userprofile.model.OtpVerificationRequest
import uk.co.brinorio.eonnet.utils.SharedPreference
import uk.co.brinorio.eonnet.utils.Utils

class ConsentActivity : AppCompatActivity() {

    lateinit var binding: ActivityConsentBinding
    /**
     * One client per activity, used by both the submit and verify listeners.
     */
    val apiService = RestApiService()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_consent)
        binding.lifecycleOwner = this


        // Used unchanged as the starting value of consentReceived, so a stored 1 from an earlier
        // visit opens the screen as already consented.
        val hasConsented = SharedPreference.getIntSharedPref(ApplicationContext.instance, "User_Login_Info", "HAS_CONSENTED")
        // Taken before any listener rewrites the texts so the lockout branch can put the
        // first-step wording back.
        val consentTitleOriginal = binding.txtConsent.text.toString()
        val subTitleTextOriginal = binding.txtConsentDesc.text.toString()
        binding.consentReceived = hasConsented
        // Shared by both listeners: it stays 0 until a consentInitiate reply with isSent 1 sets
        // it, and verify sends whatever it holds.
        var otpVerificationRequestId = 0

        binding.tvSubmitConsent.setOnClickListener {
            // Built on every tap, even when the checkbox is unticked; the third argument is the
            // literal 0.
            val consentRequestModel = ConsentInitialRequest(
                Utils.getUserIdLong(this),Utils.getUserName(this),0,Utils.getDeviceInfo(this)
            )
            Log.e("consentObject",consentRequestModel.toString())
            if(binding.cbConsent.isChecked){
                apiService.consentInitiate(Utils.getToken(this),consentRequestModel){
                    Log.e("consentIsSent","${it?.data}")
                    // Cases by isSent: 1 moves to the OTP step, 2 records earlier consent, 3 asks
                    // for an email update, and anything else, including a null reply or null data,
                    // shows the age and date-of-birth message.
                    if(it?.data != null  && it.data?.isSent == 1) {
                        otpVerificationRequestId = it.data?.reqId!!
                        binding.consentReceived = 2
                        binding.txtConsent.text = "Verification for Consent"
                        binding.txtConsentDesc.text =
                            "Please enter the OTP received on your registered email address to submit your consent"
                    }else if(it?.data != null  && it.data?.isSent == 2){
                        Utils.makeToast(this,"It seems you have already provided the consent previously.")
                        binding.consentReceived = 1
                        SharedPreference.saveIntSharedPref(ApplicationContext.instance, "User_Login_Info", "HAS_CONSENTED",1)
                    } else if(it?.data != null  && it.data?.isSent == 3){
                        Utils.makeToast(this,"Please update your email to provide consent.")
                        val userName =
                            SharedPreference.getStringSharedPref(
                                ApplicationContext.instance,
                                "User_Login_Info",
                                "loggedInUserName"
                            )
                        // With a blank stored username the toast is the only result; otherwise
                        // NeedHelpActivity opens with that username and type 5.
                        if(userName.isNotBlank()) {
                            val i = Intent(this, NeedHelpActivity::class.java)
                            i.putExtra("username", userName)
                            i.putExtra("type", 5)
                            startActivity(i)
                        }
                    }
                    else{
                        Utils.makeToast(this,"You must be 15 years or older and must have a valid Date of Birth provided.")
                    }
                }
            } else
                Utils.makeToast(this, getString(R.string.consent_terms_not_checked_warning_message))

        }

        // This counts every tap on verify, including taps rejected by local validation. From the
        // third tap, the lockout branch runs, no request is sent and the count starts again.
        var clickCounterPin = 0
        binding.tvVerifyOtpBtn.setOnClickListener {
            clickCounterPin++
            if(clickCounterPin < 3){
                // Accepts exactly six digits, e.g. "012345" passes and is sent as the Int 12345,
                // while "12a456" or "12345" only show the toast but still use up a tap.
                if(binding.etNewPassword.text.isNotEmpty() && binding.etNewPassword.text.length == 6 && TextUtils.isDigitsOnly(binding.etNewPassword.text)){
                    val consentOtpVerificationRequest = OtpVerificationRequest(
                        Utils.getUserIdLong(this),
                        Utils.getUserName(this),
                        otpVerificationRequestId,
                        binding.etNewPassword.text.toString().toInt(),
                        Utils.getDeviceInfo(this)
                    )
                    apiService.verifyOtp(Utils.getToken(this),consentOtpVerificationRequest){
                        Log.e("VerifyOtp", "${it?.data}")
                        // Any other isVerified value or a null reply shows a generic toast and
                        // leaves the OTP step in place.
                        if(it?.data != null && it.data?.isVerified == 1){
                            binding.consentReceived = 1
                            binding.txtConsent.text = "Verification"
                            binding.txtConsentDesc.text = "Please enter the one time password received on your registered email address"
                            SharedPreference.saveIntSharedPref(ApplicationContext.instance, "User_Login_Info", "HAS_CONSENTED",1)
                        }else{
                            Utils.makeToast(this,"Something went wrong. Please try again.")
                        }
                    }
                }else{
                    Utils.makeToast(this,"Please enter a valid 6-digit OTP!")
                }
            }
            else{
                Utils.makeToast(this,"OTP verification failed as incorrect otp was provided more than 3 times.")
                // Returns the screen to the first step with the original texts, state 0 and an
                // empty field; getting a new OTP takes another submit.
                binding.txtConsent.text = consentTitleOriginal
                binding.txtConsentDesc.text = subTitleTextOriginal
                binding.consentReceived = 0
                binding.etNewPassword.text.clear()
                clickCounterPin = 0
            }
        }

        binding.topBar.imgBackButton.setOnClickListener {
            onBackPressed()
        }
    }

}
