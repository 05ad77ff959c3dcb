/*
 * Gson fills cityList from the JSON key records, not from cityList.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

data class CityData(
    @SerializedName("records") val cityList: List<City>
)
