/*
 * Holds the login screen's state. The username and password LiveData feed onButtonClick, which
 * rejects blank input with a toast or else gathers device info and posts a LoginReqParam to the
 * LiveData returned by getUser. login sends the same fields through RestApiService and passes the
 * LoginResponse, possibly null, to the caller's callback. Calls must run getUser, then
 * onButtonClick, then login, because onButtonClick dereferences that LiveData with !! and login
 * reads the lateinit deviceInfo.
 */
package uk.co.brinorio.eonnet.authmodule.view.viewmodel

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import timber.log.Timber

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.authmodule.view.activities.NeedHelpActivity
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo
import uk.co.brinorio.eonnet.authmodule.view.model.LoginReqParam
import uk.co.brinorio.eonnet.authmodule.view.model.LoginResponse
import uk.co.brinorio.eonnet.model.ChatInstanceParam
import uk.co.brinorio.eonnet.utils.Utils

class LoginViewModel : ViewModel() {
    lateinit var deviceInfo: DeviceInfo
    val service = RestApiService()
    var reqParamMutableLiveData: MutableLiveData<LoginReqParam>? = null

    /**
     * Creates the LiveData on the first call and returns that same instance on every later call.
     */
    fun getUser(): MutableLiveData<LoginReqParam> {
        if (reqParamMutableLiveData == null) {
            reqParamMutableLiveData = MutableLiveData()
        }
        return reqParamMutableLiveData as MutableLiveData<LoginReqParam>
    }

    var username = MutableLiveData<String>()
    var password = MutableLiveData<String>()
    var showPassword = MutableLiveData<Boolean>(true)

    fun onButtonClick(view: View) {
        // Whitespace-only input also counts as blank, so a password of "   " only shows the toast.
        if (username.value.isNullOrBlank() || password.value.isNullOrBlank()) {
            (Utils.showToast(
                view.context,
                view.context.getString(R.string.invalidCredentials),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            ))
        } else {
            getDeviceInfo(view.context)
            // Throws NullPointerException unless getUser has already created the LiveData.
            reqParamMutableLiveData!!.value = LoginReqParam(username.value, password.value, deviceInfo)
        }
    }

    // To get Device info.
    fun getDeviceInfo(context: Context) {
        deviceInfo = Utils.getDeviceInfo(context)
        Timber.d("deviceinfo$deviceInfo")
    }


    // for login user
    fun login(onResult: (LoginResponse?) -> Unit) {
        // Builds a new request from the current field values instead of reusing the one posted by
        // onButtonClick.
        service.loginUser(LoginReqParam(username.value, password.value, deviceInfo)) {
            Timber.d("login response login response : $it")
            onResult(it)
        }
    }

    // navigate to help
    fun navigateToHelp(view: View) {
        Log.e("navigateToHelp", "Clicked")
        view.context.startActivity(Intent(view.context, NeedHelpActivity::class.java))
    }


    fun chatInstance(context: Context, userId: String, instanceId: String) {
        val chatRequestParam = ChatInstanceParam(userId, instanceId, Utils.getDeviceInfo(context))
        service.chatInstance(Utils.getToken(context), chatRequestParam, {})
    }
}
