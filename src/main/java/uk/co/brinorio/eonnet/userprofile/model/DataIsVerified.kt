/*
 * Gson model holding a single integer isVerified value from its JSON key.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

data class DataIsVerified(
    @SerializedName("isVerified")
    val isVerified : Int
)
