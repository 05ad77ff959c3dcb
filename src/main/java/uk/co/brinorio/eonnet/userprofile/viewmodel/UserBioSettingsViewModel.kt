/*
 * Fetches a user's bio settings from the REST service and exposes them as LiveData for a settings
 * screen. fetchBioData builds request parameters from the user id and device info and sends them
 * with the stored token. On a successful response it stores the whole BioData, then routes each
 * bio entry into edu, work or hobbies by matching its typeId against the BioItemType ordinal.
 */
package uk.co.brinorio.eonnet.userprofile.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.helpers.BioItemType
import uk.co.brinorio.eonnet.userprofile.model.Bio
import uk.co.brinorio.eonnet.userprofile.model.BioData
import uk.co.brinorio.eonnet.userprofile.model.ProfileSettingsRequestParam
import uk.co.brinorio.eonnet.utils.Utils

class UserBioSettingsViewModel(application: Application) : AndroidViewModel(application) {
    val apiService = RestApiService()

    var bioDataVariable: BioData? = null

    var userBioData: MutableLiveData<BioData> = MutableLiveData()
    var work = MutableLiveData<Bio>()
    var hobbies = MutableLiveData<Bio>()
    var edu = MutableLiveData<Bio>()

    var showSaveButton = MutableLiveData<Boolean>(false)

    fun fetchBioData(context: Context, userId: String, onResult: (Boolean) -> Unit) {
        val params = ProfileSettingsRequestParam(userId, Utils.getDeviceInfo(context))
        val token = Utils.getToken(context)
        apiService.getUserBioSettings(token, params) {
            // A null response and a response whose status is false both take the else branch and
            // report false, leaving every LiveData unchanged.
            if (it != null && it.status) {
                userBioData.value = it.data
                // bioDataVariable refers to the same BioData object that was just set on
                // userBioData.
                bioDataVariable = userBioData.value

                // Split the bio entries by type into their own live data
                userBioData.value?.bio?.forEach { bioData ->
                    if (bioData.typeId == BioItemType.Education.ordinal) {
                        // If two entries share a type, the later one in the list wins, because
                        // each match replaces the previous value.
                        edu.value = bioData
                    }

                    if (bioData.typeId == BioItemType.Profession.ordinal) {
                        work.value = bioData
                    }

                    if (bioData.typeId == BioItemType.Hobbies.ordinal) {
                        hobbies.value = bioData
                    }
                }

                onResult(true)
            } else {
                onResult(false)
            }
        }
    }
}
