/*
 * A view model for a user settings screen: it loads the profile settings from the REST service,
 * holds them in LiveData for the screen to observe, and edits them as radio buttons are picked.
 * Loading runs as a chain of callbacks. fetchProfileSettings stores the response and starts
 * fetchCountries; a successful country load starts fetchStates, which in turn starts fetchCities,
 * and each step reads the chosen country or state back out of profileSettings. Edits go through
 * profileSettingsVariable and are then re-published on profileSettings. The class also sends and
 * verifies the account-deletion OTP, opens other settings activities, and logs out by wiping local
 * session data and returning to login.
 */
package uk.co.brinorio.eonnet.userprofile.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.brinorio.eonnet.ApplicationContext
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.authmodule.view.activities.LoginActivity
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.helpers.DefaultScreenState
import uk.co.brinorio.eonnet.userprofile.model.AccountDeleteOtpRequestParams
import uk.co.brinorio.eonnet.userprofile.model.AccountDeleteOtpResponseParams
import uk.co.brinorio.eonnet.userprofile.model.AccountDeleteOtpVerifyRequestParams
import uk.co.brinorio.eonnet.userprofile.model.AccountDeleteOtpVerifyResponseParams
import uk.co.brinorio.eonnet.userprofile.model.City
import uk.co.brinorio.eonnet.userprofile.model.CityParam
import uk.co.brinorio.eonnet.userprofile.model.Country
import uk.co.brinorio.eonnet.userprofile.model.CountryParam
import uk.co.brinorio.eonnet.userprofile.model.ProfileSettings
import uk.co.brinorio.eonnet.userprofile.model.ProfileSettingsRequestParam
import uk.co.brinorio.eonnet.userprofile.model.ProfileSettingsResponse
import uk.co.brinorio.eonnet.userprofile.model.State
import uk.co.brinorio.eonnet.userprofile.model.StateParam
import uk.co.brinorio.eonnet.userprofile.view.activities.BioEditActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.ChangeAccessCodeActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.ChangePasswordActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.DeleteAccountActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.ResetEmailVerifyActivity
import uk.co.brinorio.eonnet.utils.SharedPreference
import uk.co.brinorio.eonnet.utils.Utils

/**
 * Extends AndroidViewModel so the application context is available at construction, where the
 * device info used by the location requests is cached.
 */
class UserSettingsViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Working copy of the settings. After fetchProfileSettings it is the same object as
     * profileSettings.value, so changing a field here changes what observers already hold, and
     * reassigning profileSettings.value is what notifies them. It stays null until that load
     * succeeds, so the ?. edits before then do nothing.
     */
    var profileSettingsVariable: ProfileSettings? = null
    val apiService = RestApiService()

    var appProtected: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts true, and fetchCities sets it true again after it picks a new default city.
     */
    var showSaveButton: MutableLiveData<Boolean> = MutableLiveData(true)
    var profileSettings: MutableLiveData<ProfileSettings?> = MutableLiveData()
    var profilePicUpdated: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Each of these three lists is replaced as a whole on every successful fetch and is never
     * appended to.
     */
    var countryList: MutableLiveData<MutableList<Country>> = MutableLiveData()
    var stateList: MutableLiveData<MutableList<State>> = MutableLiveData()
    var cityList: MutableLiveData<MutableList<City>> = MutableLiveData()

    /**
     * This class never writes any of these flags; they start false and are left for the screen to
     * change.
     */
    var aboutMeBoolean: MutableLiveData<Boolean> = MutableLiveData(false)
    var genderBoolean: MutableLiveData<Boolean> = MutableLiveData(false)
    var relationshipBoolean: MutableLiveData<Boolean> = MutableLiveData(false)
    var highlightsBoolean: MutableLiveData<Boolean> = MutableLiveData(false)
    var emailBoolean: MutableLiveData<Boolean> = MutableLiveData(false)
    var passwordBoolean: MutableLiveData<Boolean> = MutableLiveData(false)
    var accessCodeBoolean: MutableLiveData<Boolean> = MutableLiveData(false)
    var phoneNoBoolean: MutableLiveData<Boolean> = MutableLiveData(false)
    var addressBoolean: MutableLiveData<Boolean> = MutableLiveData(false)
    var followBoolean: MutableLiveData<Boolean> = MutableLiveData(false)
    var contactBoolean: MutableLiveData<Boolean> = MutableLiveData(false)
    var defaultScreenBoolean: MutableLiveData<Boolean> = MutableLiveData(false)
    var pincodeBoolean: MutableLiveData<Boolean> = MutableLiveData(false)
    var chatToggleBoolean: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Holds a DefaultScreenState ordinal, so reordering that enum changes the number each choice
     * maps to.
     */
    var defaultScreenValue: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * Set only when a response carries data; a failed request leaves the previous value in place.
     */
    var otpSendData: MutableLiveData<AccountDeleteOtpResponseParams?> = MutableLiveData()
    var otpVerifyData: MutableLiveData<AccountDeleteOtpVerifyResponseParams?> = MutableLiveData()

    /**
     * Assigned in init, so it is ready before any fetch reads it.
     */
    lateinit var deviceInfo: DeviceInfo

    /**
     * Must run before fetchCountries, fetchStates or fetchCities, which read the lateinit
     * deviceInfo and would throw if it were unset.
     */
    init {
        getDeviceInfo(application.applicationContext)
    }

    /**
     * Both accessors return the live objects themselves, not read-only views, so callers can also
     * write to them.
     */
    fun otpSendDataObservable(): MutableLiveData<AccountDeleteOtpResponseParams?> {
        return otpSendData
    }

    fun otpVerifyDataObservable(): MutableLiveData<AccountDeleteOtpVerifyResponseParams?> {
        return otpVerifyData
    }

    /**
     * Publishes the whole response only when it has data; a null response or null data shows a
     * toast instead and emits nothing. Setting value directly means the service callback must run
     * on the main thread.
     */
    fun sendOtp(context: Context, body: AccountDeleteOtpRequestParams) {
        apiService.accountDeleteOtp(Utils.getToken(context), body) {
            if (it?.data != null) {
                otpSendData.value = it
            } else {
                Toast.makeText(context, context.getString(R.string.somethingWentWrong), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Same pattern as sendOtp: only a response with data reaches otpVerifyData, and any other
     * result just shows a toast.
     */
    fun verifyOtp(context: Context, body: AccountDeleteOtpVerifyRequestParams) {
        apiService.accountDeleteOtpVerify(Utils.getToken(context), body) {
            if (it?.data != null) {
                otpVerifyData.value = it
            } else {
                Toast.makeText(context, context.getString(R.string.somethingWentWrong), Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * On success, calls fetchStates with reset false so the saved state stays selected and only
     * the list for the saved country loads. On failure it shows a toast, and the states and cities
     * are not fetched.
     */
    fun fetchCountries(context: Context) {
        val body = CountryParam(
            Utils.getUserId(context),
            deviceInfo
        )

        apiService.getCountryList(Utils.getToken(context), body) {
            if (it?.data != null) {
                countryList.value = it.data.countryList.toMutableList()
                fetchStates(context, false)
            } else {
                Toast.makeText(
                    context,
                    context.getString(R.string.no_countries_found_message),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * With reset false, this keeps the saved state and loads its cities. With reset true, used
     * after the country changes, it selects the first state, publishes it, and loads that state's
     * cities with reset true. When the request fails it shows a toast and stops.
     */
    fun fetchStates(context: Context, reset: Boolean) {
        // Nothing is requested until a country is selected
        val body = profileSettings.value?.country?.let { country ->
            StateParam(
                country.id,
                Utils.getUserId(context),
                deviceInfo
            )
        }

        body?.let { param ->
            apiService.getStateList(Utils.getToken(context), param) {
                if (it?.data != null) {
                    stateList.value = it.data.stateList.toMutableList()

                    // For example, states [A, B] with reset true makes A the selected state. An
                    // empty list changes nothing and does not fetch cities.
                    if (reset) {
                        if (!stateList.value.isNullOrEmpty()) {
                            // This writes through profileSettingsVariable, which fetchCities then
                            // reads back as profileSettings.value.state.
                            profileSettingsVariable?.state = stateList.value!![0]
                            profileSettings.value = profileSettingsVariable
                            fetchCities(context, true)
                        }
                    } else {
                        fetchCities(context, false)
                    }
                    Timber.d("settingsstates \n ${stateList.value}")
                } else {
                    Toast.makeText(
                        context,
                        context.getString(R.string.no_states_found_message),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * With reset true, it selects the first city in the new list and shows the save button. With
     * reset false, it only refreshes the list and keeps the saved city.
     */
    fun fetchCities(context: Context, reset: Boolean) {
        // Nothing is requested until a state is selected
        val body = profileSettings.value?.state?.let { state ->
            CityParam(
                state.id,
                Utils.getUserId(context),
                deviceInfo
            )
        }
        body?.let { param ->
            apiService.getCityList(Utils.getToken(context), param) {
                if (it?.data != null) {
                    cityList.value = it.data.cityList.toMutableList()
                    Timber.d("settingscities \n ${cityList.value}")
                    if (reset) {
                        // An empty list leaves the old city selected and the save button
                        // unchanged.
                        if (!cityList.value.isNullOrEmpty()) {
                            profileSettingsVariable?.city = cityList.value!![0]
                            profileSettings.value = profileSettingsVariable
                            showSaveButton.value = true
                        }
                    }
                } else {
                    Toast.makeText(context, context.getString(R.string.no_cities_found), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    /**
     * The request takes fresh device info from Utils instead of the cached field. On a null
     * response or a false status it shows an error and never calls onResult, so onResult only ever
     * receives true.
     */
    fun fetchProfileSettings(context: Context, onResult: (Boolean) -> Unit) {
        val userSettingsRequest = ProfileSettingsRequestParam(
            Utils.getUserId(context),
            Utils.getDeviceInfo(context)
        )
        apiService.getUserSettings(
            Utils.getToken(context),
            userSettingsRequest
        ) { profileSettingsResponse: ProfileSettingsResponse? ->
            Timber.d("userDetails :$profileSettingsResponse")
            if (profileSettingsResponse == null || !profileSettingsResponse.status) {
                Utils.error(context, context.getString(R.string.no_response))
            } else {
                profileSettings.value = profileSettingsResponse.data
                // Replaces whatever device info came from the server with the cached one held by
                // this view model.
                profileSettings.value?.deviceInfo = deviceInfo
                // This copies the reference, not the object, so both fields point at one settings
                // instance.
                profileSettingsVariable = profileSettings.value
                // Starts the country, then state, then city chain with reset false, so the saved
                // selections are kept.
                fetchCountries(context)
                onResult(true)
            }
        }
    }

    /**
     * Calling this again only affects later location requests; the settings object keeps the info
     * copied at load time.
     */
    fun getDeviceInfo(context: Context) {
        deviceInfo = Utils.getDeviceInfo(context)
    }

    /**
     * Turns the picked button's id into a numeric code. Gender: male 0, female 1, other 2,
     * prefer-not 3. Relationship: single 0, married 1, divorced 2, widowed 3, other 4, prefer-not
     * 5. Contact and follow: public 0, private 1, lock 2. Each branch re-publishes the shared
     * object so observers notice the change. If settings have not loaded yet, this publishes null;
     * an unknown id is ignored.
     */
    fun radioButtonClicked(view: View) {

        when (view.id) {
            R.id.gender_female_RB ->
                if (true) {
                    profileSettingsVariable?.gender = 1
                    profileSettings.value = profileSettingsVariable
                }
            R.id.relationship_divorced_RB ->
                if (true) {
                    profileSettingsVariable?.relationshipStatus = 2
                    profileSettings.value = profileSettingsVariable
                }
            R.id.contact_lock_RB ->
                if (true) {
                    // If privacy is null the assignment is skipped, but the settings are still
                    // re-published.
                    profileSettingsVariable?.privacy?.contact = 2
                    profileSettings.value = profileSettingsVariable
                }
            R.id.contact_private_RB ->
                if (true) {
                    profileSettingsVariable?.privacy?.contact = 1
                    profileSettings.value = profileSettingsVariable
                }
            R.id.contact_public_RB ->
                if (true) {
                    profileSettingsVariable?.privacy?.contact = 0
                    profileSettings.value = profileSettingsVariable
                }
            // The default screen is stored apart from profileSettings, in defaultScreenValue.
            R.id.defaultScreen_chat_RB -> defaultScreenValue.value = DefaultScreenState.Chat.ordinal
            R.id.defaultScreen_community_RB -> defaultScreenValue.value =
                DefaultScreenState.Community.ordinal
            R.id.defaultScreen_profile_RB -> defaultScreenValue.value =
                DefaultScreenState.Profile.ordinal
            R.id.follow_lock_RB ->
                if (true) {
                    profileSettingsVariable?.privacy?.follow = 2
                    profileSettings.value = profileSettingsVariable
                }
            R.id.follow_private_RB ->
                if (true) {
                    profileSettingsVariable?.privacy?.follow = 1
                    profileSettings.value = profileSettingsVariable
                }
            R.id.follow_public_RB ->
                if (true) {
                    profileSettingsVariable?.privacy?.follow = 0
                    profileSettings.value = profileSettingsVariable
                }
            R.id.gender_male_RB ->
                if (true) {
                    profileSettingsVariable?.gender = 0
                    profileSettings.value = profileSettingsVariable
                }
            R.id.gender_other_RB ->
                if (true) {
                    profileSettingsVariable?.gender = 2
                    profileSettings.value = profileSettingsVariable
                }
            R.id.gender_preferNotToSay_RB ->
                if (true) {
                    profileSettingsVariable?.gender = 3
                    profileSettings.value = profileSettingsVariable
                }
            R.id.relationship_married_RB ->
                if (true) {
                    profileSettingsVariable?.relationshipStatus = 1
                    profileSettings.value = profileSettingsVariable
                }
            R.id.relationship_other_RB ->
                if (true) {
                    profileSettingsVariable?.relationshipStatus = 4
                    profileSettings.value = profileSettingsVariable
                }
            R.id.relationship_preferNotToSay_RB ->
                if (true) {
                    profileSettingsVariable?.relationshipStatus = 5
                    profileSettings.value = profileSettingsVariable
                }
            R.id.relationship_single_RB ->
                if (true) {
                    profileSettingsVariable?.relationshipStatus = 0
                    profileSettings.value = profileSettingsVariable
                }
            R.id.relationship_widowed_RB ->
                if (true) {
                    profileSettingsVariable?.relationshipStatus = 3
                    profileSettings.value = profileSettingsVariable
                }
        }
    }

    /**
     * These handlers start each activity from the clicked view's context and pass no extras.
     */
    fun navigateToBioEdit(view: View) {
        view.context.startActivity(Intent(view.context, BioEditActivity::class.java))
    }

    fun navigateToChangeAccessCode(view: View) {
        view.context.startActivity(Intent(view.context, ChangeAccessCodeActivity::class.java))
    }

    fun navigateToChangePassword(view: View) {
        view.context.startActivity(Intent(view.context, ChangePasswordActivity::class.java))
    }

    fun navigateToChangeEmail(view: View) {
        view.context.startActivity(Intent(view.context, ResetEmailVerifyActivity::class.java))
    }

    fun deleteAccount(view: View) {
        view.context.startActivity(Intent(view.context, DeleteAccountActivity::class.java))
    }

    /**
     * Shows a custom two-button dialog. The second button only closes it; the first wipes the
     * session and opens login.
     */
    fun logout(view: View) {
        val message = Utils.showImgDialog(
            view.context,
            R.drawable.ic_request,
            view.context.getString(R.string.logout),
            view.context.getString(R.string.logout_warning_message),
            view.context.getString(R.string.logout),
            view.context.getString(R.string.cancel)
        )

        val builder = AlertDialog.Builder(view.context)
            .setView(message)
            .show()
        // A transparent window background lets the custom layout draw its own shape.
        builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps cannot close the dialog, so it ends only through one of
        // its buttons.
        builder.setCancelable(false)
        message.findViewById<Button>(R.id.buttonSecond).setOnClickListener {
            builder.dismiss()
        }

        message.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
            if (ApplicationContext.xmpp != null) {
                // The chat connection exists only once its login has run; without one there is
                // nothing to disconnect.
                runCatching { ApplicationContext.xmpp.connection.disconnect() }
            }

            // Nothing waits for this launch, so the steps below, including opening login, go ahead
            // while the tables are still being cleared.
            CoroutineScope(Dispatchers.Default).launch {
                LocalDatabase.getInstance(view.context)
                    .clearAllTables()
            }

            val cache = view.context.cacheDir
            // Removes the cache directory and everything inside it.
            cache.deleteRecursively()
            SharedPreference.saveBooleanSharedPref(
                view.context,
                "User_Login_Info",
                "isUserLogged",
                false
            )
            // Clearing this file also removes the isUserLogged flag written just above. commit()
            // writes synchronously, so the file is empty on disk before login starts.
            view.context.getSharedPreferences("User_Login_Info", Context.MODE_PRIVATE)
                .edit()
                .clear()
                .commit()
            view.context.getSharedPreferences("Post_Selected_Category", Context.MODE_PRIVATE)
                .edit()
                .clear()
                .commit()

            view.context.getSharedPreferences("cloud_session_info_pref", Context.MODE_PRIVATE)
                .edit()
                .clear()
                .commit()

            // Deleting the messaging token means pushes sent to the old token no longer reach this
            // install.
            Firebase.messaging.deleteToken()

            builder.dismiss()
            val loginIntent = Intent(view.context, LoginActivity::class.java)
            // CLEAR_TASK takes effect only together with NEW_TASK; the pair empties the current
            // task, so Back from login cannot return to the settings screen.
            loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            view.context.startActivity(loginIntent)
        }
    }
}
