/*
 * Backs a paged licence list and the actions of searching for a user and assigning or unassigning
 * a licence. In init, LicenseDataSourceFactory feeds a LivePagedListBuilder, and licenseLoadState
 * follows whichever LicenseDataSource the factory currently exposes, with its values copied into
 * state. refreshList invalidates the current data source, so paging builds the list again from a
 * new one. The search and assign methods send requests through RestApiService with a token and
 * device info from Utils, and they write non-null response data into searchedUserInfo or
 * isAssigned.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.viewmodel

import android.app.Application
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import uk.co.brinorio.eonnet.ApplicationContext
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.subscriptionmodule.datasource.LicenseDataSource
import uk.co.brinorio.eonnet.subscriptionmodule.datasource.LicenseDataSourceFactory
import uk.co.brinorio.eonnet.subscriptionmodule.interfaces.SubscriptionAssignListener
import uk.co.brinorio.eonnet.subscriptionmodule.model.License
import uk.co.brinorio.eonnet.subscriptionmodule.model.SubscriptionLicenseActionsParam
import uk.co.brinorio.eonnet.subscriptionmodule.model.SubscriptionSearchUserParam
import uk.co.brinorio.eonnet.subscriptionmodule.model.UserInfo
import uk.co.brinorio.eonnet.utils.Utils

class SubscriptionLicenceViewModel(application: Application) : AndroidViewModel(application) {
    val apiService = RestApiService()
    private lateinit var licenseDataSourceFactory: LicenseDataSourceFactory
    lateinit var licensePagedList: LiveData<PagedList<License>>
    lateinit var licenseLoadState: LiveData<POST_LOAD_STATE>
    private val licenseDataSource: LiveData<LicenseDataSource>
    lateinit var searchedUserInfo: MutableLiveData<UserInfo>
    lateinit var isAssigned: MutableLiveData<Int>
    lateinit var checked: MutableLiveData<Boolean>
    lateinit var state: MutableLiveData<POST_LOAD_STATE>
    lateinit var userSearched: MutableLiveData<Boolean>       // check if user is searched or not
    lateinit var isRefreshing: MutableLiveData<Boolean>
    lateinit var showGuidelines: MutableLiveData<Boolean>
    var assignLicenceListener: SubscriptionAssignListener? = null

    var assignLicence = MutableLiveData<Boolean>()
    var assignLicenceValue = MutableLiveData<License>()


    init {
        isRefreshing = MutableLiveData(false)
        searchedUserInfo = MutableLiveData()
        isAssigned = MutableLiveData()
        checked = MutableLiveData()
        state = MutableLiveData()
        userSearched = MutableLiveData(false)
        showGuidelines = MutableLiveData(false)
        checked.value = false
        assignLicence.value = false
        licenseDataSourceFactory = LicenseDataSourceFactory(ApplicationContext.instance)
        // switchMap subscribes again to the load state of each new LicenseDataSource the factory
        // publishes, so load-state tracking continues after an invalidation.
        licenseLoadState = Transformations.switchMap(
            licenseDataSourceFactory.liveLicenseDataSource,
            LicenseDataSource::licenseLoadState
        )
        licenseDataSource = licenseDataSourceFactory.liveLicenseDataSource

        // Placeholders are off, so the list holds only loaded items and grows in pages of
        // LicenseDataSource.PAGE_SIZE.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(LicenseDataSource.PAGE_SIZE)
            .build()
        licensePagedList = LivePagedListBuilder(licenseDataSourceFactory, config).build()
        // observeForever works without a lifecycle owner, which a view model does not have, and
        // postValue accepts values from any thread.
        licenseLoadState.observeForever { newState: POST_LOAD_STATE? ->
            state?.postValue(
                newState
            )
        }



    }

    fun showGuidelines(view: View) {
        // Toggles the flag. The !! relies on init having set it to false, because a null value
        // would throw.
        showGuidelines.value = !showGuidelines.value!!
    }
    fun onCheckedChange(button: CompoundButton, check: Boolean){
        checked.value = check
    }

    fun refreshList(context: Context) {
        // With no connection the user is warned, but the method does not return here, so the
        // invalidation below still runs.
        if (Utils.isNetworkConnected(context) == ConnectivityMode.NONE){
            Utils.noInternet(context)

        }
        // Invalidating makes LivePagedListBuilder ask the factory for a new data source. If no
        // data source has been created yet, the safe calls do nothing.
        licenseDataSourceFactory.liveLicenseDataSource?.value?.invalidate()
    }
    fun getSearchUser(context: Context,keyword:String,licenseId:Long){
        val params = SubscriptionSearchUserParam(userId = Utils.getUserId(context),keyword=keyword,deviceInfo = Utils.getDeviceInfo(context),licenseId = licenseId)
        apiService.getSubscriptionsSearchUser(Utils.getToken(context),params){
            // A null response, or one with no data, leaves searchedUserInfo unchanged.
            if(it?.data != null) {
                Log.e("data", it.toString())
                searchedUserInfo?.value = it.data
            }
        }

    }
    fun assignLicenseToUser(context: Context,userId:Long,licenseId:Long,animationId:Int,message:String,type:Int){
        // SubscriptionLicenseActionsParam takes an Int licence id, so the Long is narrowed with
        // toInt.
        val params = SubscriptionLicenseActionsParam(userId =  userId, licenseId = licenseId.toInt(),message=message, deviceInfo = Utils.getDeviceInfo(context),type=type,animationId = animationId)
        apiService.assignLicense(Utils.getToken(context),params){
            if(it?.data != null) {
                isAssigned.value = it.data.isAssigned
            }

        }
    }
    fun unAssignLicenseFromUser(context: Context,userId:Long,licenseId:Long,type:Int){
        // Sends the same assignLicense request used for assigning, with an empty message and
        // animation id 0. Only the ids and the type come from the caller.
        val params = SubscriptionLicenseActionsParam(userId =  userId, licenseId = licenseId.toInt(),message="", deviceInfo = Utils.getDeviceInfo(context),type=type, animationId = 0)
        apiService.assignLicense(Utils.getToken(context),params){
            if(it?.data != null) {
                isAssigned.value = it.data.isAssigned
            }

        }
    }
}
