/*
 * Gson-mapped response envelope with a status flag, a CountryData payload and an Error, each bound
 * to its JSON key.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class CountryResponse(

    @SerializedName("status")
    val status: Boolean,

    @SerializedName("data")
    val data: CountryData,

    @SerializedName("error")
    val error: Error
)
