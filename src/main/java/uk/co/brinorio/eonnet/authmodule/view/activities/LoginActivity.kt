/*
 * Drives the login screen. It binds the layout to a LoginViewModel, toggles password masking, and
 * runs a login request each time the view model's user LiveData emits. On a successful response it
 * saves the session values to the "User_Login_Info" shared preferences, registers with Firebase
 * messaging and starts application initialisation in the background. It then opens either the home
 * screen or the permissions screen, depending on requiredPermissionGranted, which checkPermission
 * sets during onCreate before any login can finish. Keyboard state comes from a listener attached
 * in onResume and is read by the click handlers.
 */
package uk.co.brinorio.eonnet.authmodule.view.activities

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.brinorio.eonnet.ApplicationContext
import uk.co.brinorio.eonnet.HomeActivity
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.authmodule.view.viewmodel.LoginViewModel
import uk.co.brinorio.eonnet.databinding.ActivityLoginBinding
import uk.co.brinorio.eonnet.model.RegisterInstanceIdRequest
import uk.co.brinorio.eonnet.utils.KeyboardEventListener
import uk.co.brinorio.eonnet.utils.SharedPreference
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class LoginActivity : AppCompatActivity() {
    /**
     * Only checkPermission sets this. On devices below API 23 it stays false, so every successful
     * login there goes to PermissionsActivity.
     */
    var requiredPermissionGranted = false
    /**
     * The KeyboardEventListener callback from onResume updates this flag. hideKeyboard and
     * loginClicked read it so that Utils.hideKeyboard runs only while the keyboard is reported
     * open.
     */
    private var isKeyBoardOpen = false
    private lateinit var loginBinding: ActivityLoginBinding
    lateinit var loginViewModel: LoginViewModel

    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is created before the try block so the catch clause can always report an exception
        // through it.
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try {
            loginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)

            loginBinding.clLoginContainer.background = ContextCompat.getDrawable(this, R.color.white)
            loginBinding.cardLayContainer.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            // The password starts masked, matching the case where showPassword is true.
            loginBinding.etLoginPassword.transformationMethod = PasswordTransformationMethod()

            loginViewModel = ViewModelProvider(
                this,
                ViewModelProvider.NewInstanceFactory()
            )[LoginViewModel::class.java]
            loginBinding.loginViewModel = loginViewModel
            loginBinding.lifecycleOwner = this
            loginViewModel.getDeviceInfo(this)
            // A true value applies the masking transformation and a false value removes it, so
            // true means the password text is hidden.
            loginViewModel.showPassword.observe(this) { show ->
                if (show) {
                    loginBinding.etLoginPassword.transformationMethod =
                        PasswordTransformationMethod()
                } else {
                    loginBinding.etLoginPassword.transformationMethod = null
                }

                // keep the cursor at the end of the password after toggling its visibility
                if (currentFocus != null && currentFocus!!.id == loginBinding.etLoginPassword.id) {
                    val text = loginBinding.etLoginPassword.text
                    if (text != null) {
                        loginBinding.etLoginPassword.setSelection(text.length)
                    }
                }
            }


            // Flips the current value. The !! throws if showPassword holds no value yet, so the
            // view model must set one before the first tap.
            loginBinding.imgPasswordEye.setOnClickListener {
                loginViewModel.showPassword.value =
                    !loginViewModel.showPassword.value!!
            }

            // Opens NeedHelpActivity with an empty username extra, since no user is known before
            // login.
            loginBinding.needHelpBtn.setOnClickListener {
                Log.e("Login", "listener")
                val intent = Intent(this@LoginActivity, NeedHelpActivity::class.java)
                intent.putExtra("username", "")
                intent.putExtra("type", 1)
                startActivity(intent)
            }
            // This runs before the user observer is attached, so the flag is settled before any
            // login result reads it. Nothing in this class re-checks the permissions afterwards.
            checkPermission()
            // Each emission of the user LiveData starts a new login: the button fades out, the
            // loader fades in, and the keyboard is hidden. The callback has three outcomes: a null
            // response shows the invalid-credentials toast, status true stores the session and
            // leaves, and status false shows the generic error. Only the two failure branches
            // restore the button and loader.
            loginViewModel.getUser().observe(this) {
                buttonLoadingAnimation(View.GONE)
                loaderAnimation(View.VISIBLE)
                Utils.hideKeyboard(this)
                loginViewModel.login {
                    if (it == null) {
                        buttonLoadingAnimation(View.VISIBLE)
                        loaderAnimation(View.GONE)
                        Utils.showToast(
                            this, getString(R.string.invalidCredentials),
                            R.color.colorRed,
                            R.drawable.ic_cross_icon
                        )
                    } else if (it.status) {
                        Timber.d("%s%s", "Login Response", it.toString())
                        // On success, every value below is written to the same "User_Login_Info"
                        // store. The policy flag is set to false and the consent value to 0 for
                        // the new session.
                        SharedPreference.saveBooleanSharedPref(
                            this,
                            "User_Login_Info",
                            "isPolicyAccepted",
                            false
                        )
                        SharedPreference.saveBooleanSharedPref(
                            this,
                            "User_Login_Info",
                            "isUserLogged",
                            true
                        )
                        SharedPreference.saveIntSharedPref(
                            ApplicationContext.getInstance(),
                            "User_Login_Info",
                            "HAS_CONSENTED",
                            0
                        )
                        SharedPreference.saveStringSharedPref(
                            this,
                            "User_Login_Info",
                            "0000",
                            "0000"
                        )
                        SharedPreference.saveStringSharedPref(
                            this,
                            "User_Login_Info",
                            "userID",
                            it.data.userId
                        )
                        SharedPreference.saveStringSharedPref(
                            this,
                            "User_Login_Info",
                            "Authenticate_token",
                            it.data.token
                        )
                        // Username and password come from view model LiveData; toString turns a
                        // null value into the text "null" rather than failing.
                        SharedPreference.saveStringSharedPref(
                            this,
                            "User_Login_Info",
                            "loggedInUserName",
                            loginViewModel.username.value.toString()
                        )
                        SharedPreference.saveStringSharedPref(
                            this,
                            "User_Login_Info",
                            "loggedInUserPassword",
                            loginViewModel.password.value.toString()
                        )
                        SharedPreference.saveStringSharedPref(
                            this,
                            "User_Login_Info",
                            "LoggedInUserId",
                            it.data.userId
                        )
                        SharedPreference.saveStringSharedPref(
                            this,
                            "User_Login_Info",
                            "Authentication_Refresh_Token",
                            it.data.refreshToken
                        )
                        // A null avatar and an empty avatar are both stored as an empty string, so
                        // the key is always written after a successful login.
                        if (it.data.avatar.isNullOrEmpty()) {
                            SharedPreference.saveStringSharedPref(
                                this,
                                "User_Login_Info",
                                "userAvatar",
                                ""
                            )
                        } else {
                            SharedPreference.saveStringSharedPref(
                                this,
                                "User_Login_Info",
                                "userAvatar",
                                it.data.avatar.toString()
                            )
                        }
                        SharedPreference.saveStringSharedPref(
                            this,
                            "User_Login_Info",
                            "userFullName",
                            it.data.fullName
                        )
                        // Both Firebase calls only attach completion listeners, so their results
                        // arrive asynchronously, possibly after this activity has finished.
                        generateFcmInstance()
                        subsribeToTopic()
                        // Initialisation runs on the IO dispatcher and is not awaited, so the next
                        // screen can start before it completes.
                        GlobalScope.launch(Dispatchers.IO) {
                            (application as ApplicationContext).initialize(this@LoginActivity)
                        }
                        // check application required permission
                        if (requiredPermissionGranted) {
                            // if permission are granted then send user to the home
                            startActivity(Intent(this, HomeActivity::class.java))
                            finish()
                        } else {
                            // otherwise ask the user for the required permissions
                            startActivity(Intent(this, PermissionsActivity::class.java))
                            finish()
                        }

                    } else {
                        buttonLoadingAnimation(View.VISIBLE)
                        loaderAnimation(View.GONE)
                        Utils.somethingWentWrong(this)
                    }
                }
            }
        } catch (e: Exception) {
            // Only exceptions thrown synchronously during setup reach this block. Exceptions
            // raised later inside observers, click listeners or callbacks are not caught here.
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }

    }

    /**
     * Fetches the current FCM registration token. On failure it logs and returns, so no token is
     * saved or sent to the server.
     */
    internal fun generateFcmInstance() {
        val firebaseMessaging = Firebase.messaging
        firebaseMessaging.token.addOnCompleteListener {
            if (!it.isSuccessful) {
                Timber.d("FCM" + "Fetching FCM registration token failed" + it.exception)
                return@addOnCompleteListener
            }
            sendRegistrationToServer(it.result)
        }
    }

    /**
     * Subscribes to the "users" topic. The outcome is only logged as a subscribed or failed
     * message; nothing retries on failure.
     */
    internal fun subsribeToTopic() {
        val firebaseMessaging = Firebase.messaging
        firebaseMessaging.subscribeToTopic("users")
            .addOnCompleteListener { task ->
                var msg = getString(R.string.msg_subscribed)
                if (!task.isSuccessful) {
                    msg = getString(R.string.msg_subscribe_failed)
                }
                Timber.d("MessageSubscribe" + msg)
            }
    }

    /**
     * A null token is not saved to preferences, but the registration request is still built and
     * sent with that null token.
     */
    private fun sendRegistrationToServer(token: String?) {
        if (token != null) {
            SharedPreference.saveStringSharedPref(
                this,
                "User_Login_Info",
                "firebaseToken",
                token
            )
        }
        Timber.tag("MyFirebaseMsgService").d("sendRegistrationTokenToServer($token)")
        val registerInstanceIdRequest =
            RegisterInstanceIdRequest(
                Utils.getUserId(this),
                token,
                Utils.getDeviceInfo(this)
            )
        // The callback only logs. A response with status true logs the user id; anything else logs
        // the error reason, and the safe calls log "null" when the response itself is null.
        RestApiService().registerInstanceId(
            Utils.getToken(this),
            registerInstanceIdRequest
        ) {
            if (it != null && it.status) {
                Timber.tag("MyFirebaseMsgService")
                    .d(" api response " + it.data.userId)
            } else {
                Timber.tag("MyFirebaseMsgService")
                    .d(" api response " + it?.error?.reason)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A new listener is created on every resume, and its callback keeps isKeyBoardOpen
        // current.
        KeyboardEventListener(this) { isKeyBoardOpen = it }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity also finishes the activities beneath this one in the task, so Back does
        // not return to an earlier screen.
        finishAffinity()
    }

    /**
     * The animator changes no view property, so it acts as a 500 ms delay. Only in onAnimationEnd
     * is the visibility applied. For example, calling this with GONE when login starts hides the
     * button about half a second later.
     */
    internal fun buttonLoadingAnimation(visible: Int) {
        findViewById<Button>(R.id.btnLogin).animate()
            .setDuration(500)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    findViewById<Button>(R.id.btnLogin).visibility = visible
                    animation.cancel()
                }
            }).start()
    }

    /**
     * This uses the same delayed pattern for the Lottie loader. When a failed login calls both
     * helpers, the button reappears and the loader hides together once the 500 ms pass.
     */
    internal fun loaderAnimation(visible: Int) {
        findViewById<LottieAnimationView>(R.id.lav_loading).animate()
            .setDuration(500)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    findViewById<LottieAnimationView>(R.id.lav_loading).visibility =
                        visible
                    animation.cancel()
                }
            }).start()
    }

    /**
     * The result depends on the API level. On API 33, the storage clause passes without a check,
     * but BLUETOOTH_CONNECT must be granted. On API 30, WRITE_EXTERNAL_STORAGE must be granted and
     * the Bluetooth clause passes. Camera, audio, fine location and coarse location are required
     * at every level from 23 up, and any single denial makes the whole result false.
     */
    private fun checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Write storage exists up to API 32 only, Bluetooth connect from API 31 on.
            requiredPermissionGranted = (checkSelfPermission(Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) && (checkSelfPermission(
                Manifest.permission.RECORD_AUDIO
            )
                    == PackageManager.PERMISSION_GRANTED) && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || checkSelfPermission(
                Manifest.permission.BLUETOOTH_CONNECT
            )
                    == PackageManager.PERMISSION_GRANTED) && (checkSelfPermission(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
                    == PackageManager.PERMISSION_GRANTED && (checkSelfPermission(
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
                    == PackageManager.PERMISSION_GRANTED))
        }
    }

    /**
     * The view argument is unused; the keyboard is hidden only when the listener has reported it
     * open.
     */
    fun hideKeyboard(view: View) {
        if (isKeyBoardOpen) {
            Utils.hideKeyboard(this)
        }
    }

    /**
     * Hides the keyboard first when it is open, then passes the clicked view to the view model's
     * onButtonClick.
     */
    fun loginClicked(view: View) {
        if (isKeyBoardOpen) {
            Utils.hideKeyboard(this)
        }
        loginViewModel.onButtonClick(view)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 202 is handled, and only the first grant result decides which toast
        // appears, even if several permissions were requested together. This handler does not
        // update requiredPermissionGranted.
        if (requestCode == 202) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Utils.makeToast(
                    this,
                    getString(R.string.permission_check_success_message)
                )
            } else {
                Utils.makeToast(
                    this,
                    getString(R.string.permission_check_fail_message)
                )
            }
        }
    }
}
