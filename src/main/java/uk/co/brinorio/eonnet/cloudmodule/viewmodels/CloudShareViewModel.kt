/*
 * Supports sharing a cloud file with another user. fetchSearchResults runs a global search,
 * publishes LOADING and then LOADED or NODATA in loadState, and passes the result list to a
 * callback. share sends the file to the user held in selectedUser, which the caller must set
 * first.
 */
package uk.co.brinorio.eonnet.cloudmodule.viewmodels

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.cloudmodule.model.CloudExternalShareRequest
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.searchmodule.model.GlobalSearchRequestParams
import uk.co.brinorio.eonnet.searchmodule.model.SearchUser
import uk.co.brinorio.eonnet.utils.Utils

class CloudShareViewModel(application : Application) : AndroidViewModel(application) {

    val service: RestApiService = RestApiService()

    var selectedUser = MutableLiveData<SearchUser?>(null)

    var oldSearchKeyword = ""

    val loadState : MutableLiveData<POST_LOAD_STATE> = MutableLiveData(POST_LOAD_STATE.LOAD_FAIL)

    fun fetchSearchResults(context: Context, keyword : String, onResult: (List<Any>) -> Unit) {
        // Only the incoming keyword is lowercased before the comparison.
        if (oldSearchKeyword == keyword.lowercase()){
            return
        }
        loadState.postValue(POST_LOAD_STATE.LOADING)

        val searchParam = GlobalSearchRequestParams(Utils.getUserId(context),keyword, listOf(1),Utils.getDeviceInfo(context))

        service.globalSearchAction(Utils.getToken(context),searchParam){

            // An empty records list counts as no data; only the first record's data is passed on.
            if (it != null && it.status && it.data.records.isNotEmpty()){
                onResult(it.data.records[0].data)
                loadState.postValue(POST_LOAD_STATE.LOADED)
            }
            else {
                // Callers still get a callback on failure or an empty result, an empty list paired
                // with NODATA.
                onResult(listOf())
                loadState.postValue(POST_LOAD_STATE.NODATA)
            }

        }
    }

    fun share(context: Context, cloudFile: CloudRecentFiles, onResult : (Boolean) -> Unit){
        // selectedUser.value is forced with !!, so calling share with no user selected throws
        // NullPointerException before any request is made.
        val externalShareParam = CloudExternalShareRequest(
            Utils.getUserIdLong(context),cloudFile.cloudId,selectedUser.value!!.userId,Utils.getDeviceInfo(context)
        )
        service.shareCloudFile(Utils.getToken(context),externalShareParam){
            // onResult is not called on failure; the generic error is shown instead.
            if (it!=null && it.status){
                onResult(it.data.isShared)
            }
            else Utils.somethingWentWrong(context)

        }
    }

}
