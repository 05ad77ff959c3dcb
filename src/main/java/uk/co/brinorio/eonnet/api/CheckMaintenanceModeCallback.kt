/*
 * Reports the maintenance-mode check as MaintenanceResponseParams, or null when the call fails or
 * the reply has no parsed body.
 */
package uk.co.brinorio.eonnet.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import uk.co.brinorio.eonnet.maintenance.models.MaintenanceResponseParams

/**
 * Holds only onResult, and each Retrofit completion calls it once.
 */
class CheckMaintenanceModeCallback(private val onResult: (MaintenanceResponseParams?) -> Unit) :
    Callback<MaintenanceResponseParams> {

    override fun onResponse(
        call: Call<MaintenanceResponseParams>,
        response: Response<MaintenanceResponseParams>
    ) {
        onResult(response.body())
    }

    override fun onFailure(call: Call<MaintenanceResponseParams>, t: Throwable) {
        onResult(null)
    }
}
