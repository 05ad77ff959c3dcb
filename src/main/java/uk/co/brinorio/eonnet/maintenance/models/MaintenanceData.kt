/*
 * Gson-mapped maintenance payload, with each field bound to the JSON key of the same name.
 */
package uk.co.brinorio.eonnet.maintenance.models

import com.google.gson.annotations.SerializedName

data class MaintenanceData(
    @SerializedName("mode") val mode: Int,
    @SerializedName("type") val type: Int,
    @SerializedName("message") val message: String,
    @SerializedName("updatedVersion") val updatedVersion : Int
)
