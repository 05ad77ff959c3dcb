/*
 * Gson-mapped maintenance response that wraps a status flag, the MaintenanceData payload and an
 * Error.
 */
package uk.co.brinorio.eonnet.maintenance.models

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class MaintenanceResponseParams(
    @SerializedName("status") val status : Boolean,
    @SerializedName("data") val data : MaintenanceData,
    @SerializedName("error") val error : Error
)
