/*
 * Gson model pairing an integer gender value with a Boolean visibility flag, both read from JSON.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

data class Gender(
    @SerializedName("value")
    val value: Int,

    @SerializedName("visibility")
    val visibility: Boolean
)
