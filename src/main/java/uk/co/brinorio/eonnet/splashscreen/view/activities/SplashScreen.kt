/*
 * Shows the splash layout, clears the cloud-session flag, then asks the maintenance view model for
 * the current maintenance state before moving on. The observed result either opens the maintenance
 * screen or calls redirect. After 1750 ms, redirect picks the home, PIN, login or welcome screen
 * from stored login flags. On the home path the stored push token is sent to the server again, or
 * a new token is fetched first when none is stored. Exceptions raised while setting up the check,
 * and a null result, both fall back to redirect.
 */
package uk.co.brinorio.eonnet.splashscreen.view.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import timber.log.Timber
import uk.co.brinorio.eonnet.HomeActivity
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.authmodule.view.activities.LoginActivity
import uk.co.brinorio.eonnet.authmodule.view.activities.PinCodeActivity
import uk.co.brinorio.eonnet.maintenance.activities.MaintenanceActivity
import uk.co.brinorio.eonnet.maintenance.models.MaintenanceResponseParams
import uk.co.brinorio.eonnet.maintenance.viewmodel.MaintenanceViewModel
import uk.co.brinorio.eonnet.model.RegisterInstanceIdRequest
import uk.co.brinorio.eonnet.model.RegisterInstanceIdResponse
import uk.co.brinorio.eonnet.utils.SharedPreference
import uk.co.brinorio.eonnet.utils.Utils

class SplashScreen : AppCompatActivity() {

    /**
     * Assigned in checkMaintenance; as a lateinit property, reading it before that assignment
     * throws.
     */
    private lateinit var maintenanceViewModel: MaintenanceViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            setContentView(R.layout.activity_splash_screen)
            // Resets the cloud-session flag each time this screen is created, before any routing
            // happens.
            SharedPreference.saveBooleanSharedPref(
                this,
                "cloud_session_info_pref",
                "isCloudSessionStarted",
                false
            )
            Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)
            checkMaintenance()
        } catch (e: Exception) {
            // Crash reporting may be what failed, so the error is only logged, and the check
            // (which routes on its own failures) still runs.
            Timber.e(e)
            checkMaintenance()
        }
    }

    private fun redirect() {

        // All three flags are read once, before the delay, so changes made during the 1750 ms wait
        // are not seen.
        val isUserLogged = SharedPreference.getBooleanSharedPref(
            this,
            "User_Login_Info",
            "isUserLogged"
        )

        val isFirstLaunch = SharedPreference.getBooleanSharedPref(
            this,
            "User_Login_Info",
            "checkFirstLaunch"
        )

        val isPasswordEnabledUserLogged = SharedPreference.getBooleanSharedPref(
            this,
            "User_Login_Info",
            "isPasswordEnabled"
        )

        // Branches are checked in order. Logged in without a password goes home, logged in with a
        // password goes to the PIN screen, and not logged in with the first-launch flag set goes
        // to login; anything else goes to welcome. Example: isUserLogged false and
        // checkFirstLaunch true opens LoginActivity.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isUserLogged && !isPasswordEnabledUserLogged) {
                val firebaseToken =
                    SharedPreference.getStringSharedPref(this, "User_Login_Info", "firebaseToken")

                // Token work runs asynchronously, so HomeActivity starts without waiting for the
                // fetch or the server call to finish.
                if (firebaseToken.isEmpty()) {
                    generateFcmInstance()
                } else {
                    sendRegistrationToServer(firebaseToken)
                }
                startActivity(Intent(this, HomeActivity::class.java))
                finish()
            } else if (isUserLogged && isPasswordEnabledUserLogged) {
                startActivity(Intent(this, PinCodeActivity::class.java))
                finish()
            } else if (isFirstLaunch) {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            } else {
                startActivity(Intent(this, WelcomeActivity::class.java))
                finish()
            }
        }, 1750)
    }


    /**
     * The observer is attached before the check is started, so the result reaches this callback.
     */
    private fun checkMaintenance() {
        try {
            maintenanceViewModel =
                ViewModelProvider(this)[MaintenanceViewModel::class.java]

            maintenanceViewModel.maintenanceDataObservable()
                .observe(this) { data: MaintenanceResponseParams? ->
                    if (data == null) {
                        redirect()
                        return@observe
                    }
                    // Mode 0 or any unknown mode redirects. In mode 1, type 1 always opens the
                    // maintenance screen, while type 2 opens it only when a newer version is
                    // reported, and any other type redirects. Example: mode 1, type 2 and no newer
                    // version leads to redirect. The maintenance branches do not call finish on
                    // this screen.
                    when (data.data.mode) {
                        0 -> redirect()
                        1 -> when (data.data.type) {
                            1 -> {
                                val intent = Intent(
                                    this,
                                    MaintenanceActivity::class.java
                                )
                                // The "message" extra is added only when the text is not blank, so
                                // the maintenance screen gets no message key otherwise.
                                if (data.data.message.isNotBlank())
                                    intent.putExtra("message", data.data.message)
                                intent.putExtra("type", data.data.type)
                                startActivity(intent)
                            }
                            2 -> {
                                val isUpdateAvailable = Utils.checkNewVersion(data.data.updatedVersion)
                                // Only a true result opens the maintenance screen; any other value
                                // falls through to redirect.
                                if (isUpdateAvailable == true) {
                                    val intent = Intent(
                                        this,
                                        MaintenanceActivity::class.java
                                    )
                                    if (data.data.message.isNotBlank())
                                        intent.putExtra("message", data.data.message)
                                    intent.putExtra("type", data.data.type)
                                    startActivity(intent)
                                } else {
                                    redirect()
                                }
                            }
                            else -> {
                                redirect()
                            }
                        }
                        else -> {
                            redirect()
                        }
                    }
                }
            maintenanceViewModel.checkMaintenanceMode()
        } catch (e: Exception) {
            // The error is logged and recorded, then redirect still moves the user on from the
            // splash.
            Timber.e("SplashMaintenance %s", e)
            Firebase.crashlytics.recordException(e)
            redirect()
        }
    }

    private fun generateFcmInstance() {
        // On failure the error is only logged, and nothing is saved or sent. A later launch that
        // still finds an empty stored token tries the fetch again.
        Firebase.messaging.token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.d("FCMFetching FCM registration token failed" + task.exception)
                return@addOnCompleteListener
            }
            // Get new FCM registration token
            sendRegistrationToServer(task.result)
        }
    }

    private fun sendRegistrationToServer(token: String?) {
        // A null token is not stored but is still passed on in the registration request below.
        if (token != null) {
            SharedPreference.saveStringSharedPref(
                this,
                "User_Login_Info",
                "firebaseToken",
                token
            )
        }

        Timber.tag("MyFirebaseMsgService").d("sendRegistrationTokenToServer($token)")

        val registerInstanceIdRequest = RegisterInstanceIdRequest(
            Utils.getUserId(this),
            token,
            Utils.getDeviceInfo(this)
        )

        // The response is only logged. A failure neither retries nor clears the stored token.
        RestApiService().registerInstanceId(
            Utils.getToken(this),
            registerInstanceIdRequest
        ) { response: RegisterInstanceIdResponse? ->
            if (response != null && response.status) {
                Timber.tag("MyFirebaseMsgService").d(" api response ${response.data.userId}")
            } else {
                Timber.tag("MyFirebaseMsgService").d(" api response ${response?.error?.reason}")
            }
        }
    }

}
