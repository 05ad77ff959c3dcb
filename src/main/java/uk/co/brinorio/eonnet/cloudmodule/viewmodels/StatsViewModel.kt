/*
 * Fetches cloud storage statistics for the current user and publishes the whole result plus its
 * hot and cold storage parts as three LiveData values. refresh simply repeats the fetch.
 */
package uk.co.brinorio.eonnet.cloudmodule.viewmodels

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.cloudmodule.model.CloudStatsData
import uk.co.brinorio.eonnet.cloudmodule.model.Storage
import uk.co.brinorio.eonnet.userprofile.model.ProfileSettingsRequestParam
import uk.co.brinorio.eonnet.utils.Utils

class StatsViewModel(application: Application) : AndroidViewModel(application) {
    var storageInfo = MutableLiveData<CloudStatsData>()
    var hotStorageInfo = MutableLiveData<Storage>()
    var coldStorageInfo = MutableLiveData<Storage>()

    fun fetchStats(context: Context) {
        RestApiService().cloudStats(
            Utils.getToken(context),
            ProfileSettingsRequestParam(Utils.getUserId(context), Utils.getDeviceInfo(context))
        ) {
            // A null response leaves all three values as they were.
            if (it != null) {
                storageInfo.value = it.data
                // The hot and cold parts are read back from the value just set, so both become
                // null if the response carried no data.
                hotStorageInfo.value = storageInfo.value?.hotStorage
                coldStorageInfo.value = storageInfo.value?.coldStorage
            }
        }
    }

    fun refresh(context: Context){
        fetchStats(context)
    }
}
