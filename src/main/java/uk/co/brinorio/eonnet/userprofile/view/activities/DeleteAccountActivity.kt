/*
 * Runs the account-deletion screen: on creation it asks the server to email a one-time code, keeps
 * the request id from the reply, and submits that id, the user id and the typed code when the
 * delete button is pressed. Replies arrive through two view-model observables, and a verified
 * reply ends the session. The session is ended by disconnecting chat, wiping the local database,
 * cache and three preference files, dropping the messaging token and restarting at the login
 * screen with the back stack cleared.
 */
package uk.co.brinorio.eonnet.userprofile.view.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.brinorio.eonnet.ApplicationContext
import uk.co.brinorio.eonnet.authmodule.view.activities.LoginActivity
import uk.co.brinorio.eonnet.databinding.ActivityDeleteAccountBinding
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.userprofile.model.AccountDeleteOtpRequestParams
import uk.co.brinorio.eonnet.userprofile.model.AccountDeleteOtpVerifyRequestParams
import uk.co.brinorio.eonnet.userprofile.viewmodel.UserSettingsViewModel
import uk.co.brinorio.eonnet.utils.SharedPreference
import uk.co.brinorio.eonnet.utils.Utils

class DeleteAccountActivity : AppCompatActivity() {

    private lateinit var context: Context
    private var binding: ActivityDeleteAccountBinding? = null

    private var viewModel: UserSettingsViewModel? = null

    /**
     * Stays 0 until a send reply reports isSent == 1; verifyOtp refuses to submit while it is 0 or
     * less.
     */
    private var reqId: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            binding = ActivityDeleteAccountBinding.inflate(layoutInflater)
            setContentView(binding!!.root)

            initElements()
            initViewModel()

        } catch (e: Exception) {
            Log.e("Exception", e.toString())
        }
    }

    private fun initElements() {
        // Must be assigned before initViewModel runs, because the observers and sendOtp read this
        // lateinit field and would throw if it were still unset.
        context = this

        binding?.topBar?.imgBackButton?.setOnClickListener { onBackPressed() }
        binding?.topBar?.textToolbarHeading?.text = "Delete Account"

        binding?.buttonDeleteAccount?.setOnClickListener { verifyOtp() }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this)[UserSettingsViewModel::class.java]

        // A null value is treated as a failed request; only isSent == 1 stores the request id that
        // verification needs.
        viewModel?.otpSendDataObservable()?.observe(this) {
            if (it == null) {
                Utils.makeToast(context, "Unable to process the request at the moment!")
            } else {
                if (it.data.isSent == 1) {
                    reqId = it.data.reqId
                    Utils.makeToast(context, "OTP sent to registered email!")
                } else {
                    Utils.makeToast(context, "Something went wrong while sending the OTP!")
                }
            }
        }

        // Only isVerified == 1 leads to logout; any other value leaves the user on this screen to
        // retry.
        viewModel?.otpVerifyDataObservable()?.observe(this) {
            if (it == null) {
                Utils.makeToast(context, "Unable to process the request at the moment!")
            } else {
                if (it.data.isVerified == 1) {
                    Utils.makeToast(context, "Your request for account deletion has been registered.")
                    logout()
                } else {
                    Utils.makeToast(context, "Something went wrong while processing your request!")
                }
            }
        }

        // Both observers are registered before the first request is sent.
        sendOtp()
    }

    private fun logout() {
        // The chat connection exists only once its login has run; without one there is nothing
        // to disconnect.
        runCatching { ApplicationContext.xmpp.connection.disconnect() }

        // The table wipe runs off the main thread in a coroutine that nothing waits on, so it may
        // still be running when the login screen opens.
        CoroutineScope(Dispatchers.Default).launch {
            LocalDatabase.getInstance(context).clearAllTables()
        }

        val cacheDir = context.cacheDir
        cacheDir.deleteRecursively()

        SharedPreference.saveBooleanSharedPref(
            context,
            "User_Login_Info",
            "isUserLogged",
            false
        )

        val pref = context.getSharedPreferences("User_Login_Info", Context.MODE_PRIVATE)
        val editor = pref.edit()
        // commit() writes synchronously, so these preferences are already cleared before the login
        // screen starts.
        editor.clear().commit()

        val postCategoryPref = context.getSharedPreferences("Post_Selected_Category", Context.MODE_PRIVATE)
        val edit = postCategoryPref.edit()
        edit.clear().commit()

        val cloudSessionPref = context.getSharedPreferences(
            "cloud_session_info_pref",
            Context.MODE_PRIVATE
        )
        val cloudSessionEditor: SharedPreferences.Editor = cloudSessionPref.edit()
        cloudSessionEditor.clear().commit()

        // Drops this install's push token so it no longer receives messages for the deleted
        // account.
        Firebase.messaging.deleteToken()

        val intent = Intent(context, LoginActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        startActivity(intent)
        // NO_HISTORY keeps the login screen out of the back stack once it is left, and
        // finishAffinity closes every activity in this task so back cannot return to signed-in
        // screens.
        finishAffinity()
    }

    private fun sendOtp() {
        Utils.makeToast(context, "Sending OTP on registered email!")

        val userId = Utils.getUserIdLong(context)
        val params = AccountDeleteOtpRequestParams(userId)
        viewModel?.sendOtp(context, params)
    }

    private fun verifyOtp() {
        val otpStr = binding?.etOtp?.text.toString()
        // For example, "12345" is rejected for length, while "012345" with reqId 42 is sent as otp
        // 12345 with request id 42.
        if (otpStr.length == 6 && reqId > 0) {
            val otp = otpStr.toInt()
            val userId = Utils.getUserIdLong(context)
            val params = AccountDeleteOtpVerifyRequestParams(userId, reqId, otp)
            viewModel?.verifyOtp(context, params)
        } else {
            Utils.makeToast(context, "Please enter a valid 6-digit OTP!")
        }
    }
}
