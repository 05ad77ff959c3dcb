/*
 * Fills three LiveData streams for subscription screens, each through its own RestApiService
 * request built from the token, user id and device info read by Utils. Failures of the storage and
 * list requests show an error message and leave their LiveData unchanged. A failed activation
 * instead publishes -1, which observers can tell apart from a value the server reports.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.viewmodel

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.subscriptionmodule.model.License
import uk.co.brinorio.eonnet.subscriptionmodule.model.SubscriptionLicenseActivateParam
import uk.co.brinorio.eonnet.subscriptionmodule.model.SubscriptionsViewListParam
import uk.co.brinorio.eonnet.subscriptionmodule.model.TotalStorageData
import uk.co.brinorio.eonnet.subscriptionmodule.model.TotalStorageRequest
import uk.co.brinorio.eonnet.utils.Utils

class SubscriptionsListViewModel : ViewModel() {
    val apiService = RestApiService()
    var subViewList = MutableLiveData<List<License>>()
    var totalStorage = MutableLiveData<TotalStorageData>()
    /**
     * Holds the server's isActivated value on success, or -1 when the response or its data is
     * null.
     */
    var isActivated = MutableLiveData<Int>()

    fun getTotalStorage(context: Context) {
        val requestData = TotalStorageRequest(
            Utils.getUserIdLong(context)
        )
        apiService.getTotalStorage(
            Utils.getToken(context),
            requestData
        ) {
            if (it?.data != null){
                totalStorage.value = it.data
            }else{
                // totalStorage is left unchanged here, so observers only ever receive successful
                // results; the failure is reported as a message built from the given context.
                Utils.error(context, context.getString(R.string.somethingWentWrong))
            }
        }
    }

    fun getSubscriptionList(context: Context) {
        val requestData = SubscriptionsViewListParam(
            Utils.getUserId(context), Utils.getDeviceInfo(context)
        )
        apiService.getSubscriptionsViewList(
            Utils.getToken(context),
            requestData
        ) {
            if (it?.data != null){
                subViewList.value = it.data!!.records
            }else{
                Utils.error(context, context.getString(R.string.somethingWentWrong))
            }
        }
    }

    fun activateLicence(context: Context, licenseId: Long, licenseType: Int) {
        val requestData = SubscriptionLicenseActivateParam(
            Utils.getUserIdLong(context),
            licenseId,
            licenseType,
            Utils.getDeviceInfo(context)
        )
        apiService.activateLicense(
            Utils.getToken(context),
            requestData
        ) {
            Log.e("ACTIVATION",it?.data.toString())
            if (it?.data != null){
                isActivated.value = it.data!!.isActivated
            }else{
                isActivated.value = -1
            }
        }
    }
}
