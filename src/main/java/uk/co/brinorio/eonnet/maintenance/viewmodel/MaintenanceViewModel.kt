/*
 * Asks RestApiService about maintenance mode and publishes the outcome through one
 * MutableLiveData, which callers get from maintenanceDataObservable. The full response is posted
 * only when it is non-null with status true. A null result, a false status or an exception thrown
 * inside the try block posts null instead.
 */
package uk.co.brinorio.eonnet.maintenance.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import timber.log.Timber

import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.maintenance.models.MaintenanceResponseParams

class MaintenanceViewModel : ViewModel() {
    private val _tag = "MAINTENANCE_VIEWMODEL"
    var maintenanceData: MutableLiveData<MaintenanceResponseParams?> = MutableLiveData()

    val service: RestApiService = RestApiService()

    fun maintenanceDataObservable(): MutableLiveData<MaintenanceResponseParams?> {
        return maintenanceData
    }

    fun checkMaintenanceMode() {
        try {
            service.checkMaintenanceMode { result ->
                if (result != null) {
                    if (result.status) {
                        // postValue works from any thread; if values are posted in quick
                        // succession, observers may see only the last one.
                        maintenanceData.postValue(result)
                    } else {
                        maintenanceData.postValue(null)
                    }
                } else {
                    maintenanceData.postValue(null)
                }
            }
        } catch (e: Exception) {
            maintenanceData.postValue(null)
            Timber.e(e)
        }
    }
}
