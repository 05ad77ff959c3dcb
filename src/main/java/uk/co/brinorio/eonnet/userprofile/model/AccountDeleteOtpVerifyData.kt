/*
 * Verification result that carries isVerified as an Int rather than a Boolean.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

data class AccountDeleteOtpVerifyData(
    @SerializedName("isVerified")
    val isVerified: Int
)
