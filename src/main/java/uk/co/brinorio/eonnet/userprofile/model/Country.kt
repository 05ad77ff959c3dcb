/*
 * One country record from JSON; id and name are read-only, while code, currency and currencyName
 * can be reassigned after parsing.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

data class Country (
    @SerializedName("id")
    val id : Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    var code: String,
    @SerializedName("currency")
    var currency: String,
    @SerializedName("currencyName")
    var currencyName: String
)
