/*
 * Envelope that Gson fills from the status, data and error keys, where data carries the CityData
 * city list.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class CityResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("data") val data: CityData,
    @SerializedName("error") val error: Error
)
