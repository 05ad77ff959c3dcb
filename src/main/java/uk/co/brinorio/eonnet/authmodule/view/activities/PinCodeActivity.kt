/*
 * Lets the user into HomeActivity after either a device biometric check or a four-digit code
 * checked through AccessCodeViewModel. onCreate sets up the PIN pad, builds the biometric prompt
 * and its settings, and opens the prompt at once only when the device reports biometrics usable;
 * in every other case it shows the PIN panel. Biometric errors, or a third rejected biometric
 * attempt, show the PIN panel. Three wrong codes hide the panel and open the prompt again. The
 * prompt fields are set in onCreate and then used by the callback, the fingerprint icon and the
 * PIN listener.
 */
package uk.co.brinorio.eonnet.authmodule.view.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.andrognito.pinlockview.IndicatorDots
import com.andrognito.pinlockview.PinLockListener
import com.andrognito.pinlockview.PinLockView
import uk.co.brinorio.eonnet.HomeActivity
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.viewmodels.AccessCodeViewModel
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class PinCodeActivity : AppCompatActivity() {
    /**
     * Used by the fingerprint icon, the PIN listener's fallback and its own callback, so it must
     * be assigned in onCreate before any of them runs.
     */
    internal lateinit var biometricPrompt: BiometricPrompt
    /**
     * Counts codes that verification rejected. It goes back to 0 when it reaches 3 and control
     * passes to biometrics.
     */
    internal var pinFailCount = 0
    /**
     * Counts rejected biometric attempts for the life of this activity and is never reset. Once it
     * reaches 3, the fingerprint icon only shows a toast.
     */
    private var biometricFailCount = 0
    internal lateinit var biometricPromptInfo: BiometricPrompt.PromptInfo
    lateinit var accessCodeViewModel: AccessCodeViewModel
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pin_code)
        // Obtained outside the try so that the catch block can still log through it.
        exceptionLoggerViewModel =
            ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try {
            accessCodeViewModel = ViewModelProvider(this).get(AccessCodeViewModel::class.java)

            // onComplete fires only once four digits are entered, and that string is then parsed
            // as an Int.
            findViewById<PinLockView>(R.id.pinLockView).setPinLength(4)
            findViewById<PinLockView>(R.id.pinLockView).setTextColor(ContextCompat.getColor(this, R.color.black))
            // Indicator type 2 is set only on API 26 or newer; older devices keep the default
            // type.
            if (Build.VERSION.SDK_INT >= 26) {
                findViewById<IndicatorDots>(R.id.pinIndicatorDots).setIndicatorType(2)
            }
            findViewById<PinLockView>(R.id.pinLockView).attachIndicatorDots(findViewById<IndicatorDots>(R.id.pinIndicatorDots))
            findViewById<PinLockView>(R.id.pinLockView).setPinLockListener(mPinLockListener)

            // The prompt's callbacks run on this main-thread executor.
            val executor = ContextCompat.getMainExecutor(this)
            biometricPrompt =
                BiometricPrompt(this,
                    executor,
                    object : BiometricPrompt.AuthenticationCallback() {
                        // BiometricPrompt also reports a press on the skip button here, so
                        // skipping also closes the prompt and shows the PIN panel.
                        override fun onAuthenticationError(
                            errorCode: Int, errString: CharSequence
                        ) {
                            super.onAuthenticationError(errorCode, errString)
                            runOnUiThread {
                                biometricPrompt.cancelAuthentication()
                                findViewById<ConstraintLayout>(R.id.clPinLockView).visibility = View.VISIBLE
                            }
                        }

                        override fun onAuthenticationSucceeded(
                            result: BiometricPrompt.AuthenticationResult
                        ) {
                            super.onAuthenticationSucceeded(result)
                            startActivity(Intent(this@PinCodeActivity, HomeActivity::class.java))
                            finish()
                        }

                        // Called when a biometric is read but not recognised, and the prompt stays
                        // open. Example: the first and second failures only count; the third
                        // cancels the prompt and shows the PIN panel.
                        override fun onAuthenticationFailed() {
                            super.onAuthenticationFailed()
                            biometricFailCount++
                            if (biometricFailCount >= 3) runOnUiThread {
                                biometricPrompt.cancelAuthentication()
                                findViewById<ConstraintLayout>(R.id.clPinLockView).visibility = View.VISIBLE
                            }
                        }
                    })

            // A press on the negative button reaches onAuthenticationError above, which shows the
            // PIN panel.
            biometricPromptInfo = BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.loginText)).setSubtitle(
                    getString(
                        R.string.biometricPromptSubtitle
                    ) + "\n"
                )
                .setDescription(getString(R.string.biometricPromptDesc))
                .setNegativeButtonText(getString(R.string.skipText)).build()

            // Only BIOMETRIC_SUCCESS opens the prompt and shows the fingerprint icon; every other
            // result, listed or not, shows the PIN panel instead.
            when (BiometricManager.from(applicationContext).canAuthenticate()) {
                BiometricManager.BIOMETRIC_SUCCESS -> {
                    biometricPrompt.authenticate(biometricPromptInfo)
                    findViewById<ImageView>(R.id.imgFingerPrint).visibility = View.VISIBLE
                }
                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> findViewById<ConstraintLayout>(R.id.clPinLockView).visibility =
                    View.VISIBLE
                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> findViewById<ConstraintLayout>(R.id.clPinLockView).visibility =
                    View.VISIBLE
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> findViewById<ConstraintLayout>(R.id.clPinLockView).visibility =
                    View.VISIBLE
                else -> findViewById<ConstraintLayout>(R.id.clPinLockView).visibility =
                    View.VISIBLE
            }

            // The icon retries biometrics while fewer than three failures are counted; after that
            // it only shows the failure toast.
            findViewById<ImageView>(R.id.imgFingerPrint).setOnClickListener {
                if (biometricFailCount < 3) biometricPrompt.authenticate(biometricPromptInfo)
                else Utils.showToast(
                    this@PinCodeActivity,
                    getString(R.string.bioauth_fail_message),
                    R.color.colorRed,
                    R.drawable.ic_cross_icon
                )
            }

        } catch (e: Exception) {
            // Any exception thrown while building the screen is sent to the logger, and the screen
            // stays as it was.
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }

    /**
     * This property initializer runs when the activity is constructed, so the listener already
     * exists when onCreate attaches it.
     */
    private val mPinLockListener: PinLockListener = object : PinLockListener {
        override fun onComplete(pinAccessCode: String) {
            findViewById<CardView>(R.id.pbAccessVerifyLoader).visibility = View.VISIBLE
            // The code goes for verification only when some connection exists; with none, the user
            // is told and the pad is cleared.
            if (Utils.isNetworkConnected(this@PinCodeActivity) != ConnectivityMode.NONE) {

                // toInt drops leading zeros, so "0042" is sent as 42. In the callback, 1 means
                // accepted and any other value counts as a wrong code.
                accessCodeViewModel.verifyAccessCode(
                    this@PinCodeActivity, pinAccessCode.toInt()
                ) {
                    findViewById<CardView>(R.id.pbAccessVerifyLoader).visibility = View.GONE
                    if (it == 1) {
                        startActivity(Intent(this@PinCodeActivity, HomeActivity::class.java))
                        finish()
                    } else {
                        pinFailCount++
                        findViewById<PinLockView>(R.id.pinLockView).resetPinLockView()
                        Utils.showToast(
                            this@PinCodeActivity,
                            getString(R.string.wrongAccessCode),
                            R.color.accessCodeRedColor,
                            R.drawable.ic_cross_icon
                        )
                        // Example: on the third wrong code the count reaches 3 and goes back to 0,
                        // the PIN panel is hidden and the biometric prompt opens.
                        if (pinFailCount >= 3) {
                            pinFailCount = 0
                            findViewById<ConstraintLayout>(R.id.clPinLockView).visibility = View.GONE
                            biometricPrompt.authenticate(biometricPromptInfo)
                        }
                    }
                }
            } else {
                Utils.noInternet(this@PinCodeActivity)
                findViewById<PinLockView>(R.id.pinLockView).resetPinLockView()
            }
        }

        override fun onEmpty() {}

        override fun onPinChange(pinLength: Int, intermediatePin: String) {}
    }
    

    /**
     * finishAffinity also closes the activities below this one in the same task, so back leaves
     * this flow instead of returning to an earlier screen.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }
}
