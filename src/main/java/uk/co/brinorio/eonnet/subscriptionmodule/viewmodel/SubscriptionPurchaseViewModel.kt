/*
 * Sends a Play Billing purchase to the server for saving and publishes the returned purchase data
 * through purchaseResponseData. When the response or its data field is null, null is published
 * instead, so observers must handle null.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.subscriptionmodule.model.PlayBillingPurchaseData
import uk.co.brinorio.eonnet.subscriptionmodule.model.PlayBillingPurchaseRequestParams

class SubscriptionPurchaseViewModel : ViewModel() {
    val apiService = RestApiService()
    var purchaseResponseData = MutableLiveData<PlayBillingPurchaseData>()

    fun savePurchasedLicense(token: String, params: PlayBillingPurchaseRequestParams){
        apiService.saveInAppPurchase(
            token, params
        ) {
            if(it?.data != null){
                purchaseResponseData.value = it.data
            }else{
                purchaseResponseData.value = null
            }
        }
    }
}
