/*
 * Wraps the country list that JSON sends under the "records" key.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

data class CountryData (
    @SerializedName("records")
    val countryList :List<Country>
)
