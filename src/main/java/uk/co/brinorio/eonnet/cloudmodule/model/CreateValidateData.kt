/*
 * Gson-mapped result whose isValid value arrives as an Int, not a Boolean.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName

data class CreateValidateData(
    @SerializedName("isValid") val isValid: Int
)
