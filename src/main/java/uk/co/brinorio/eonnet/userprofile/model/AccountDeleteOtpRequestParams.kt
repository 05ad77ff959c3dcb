/*
 * Request body naming, by Long userId, whose account-deletion OTP to send.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

data class AccountDeleteOtpRequestParams(
    @SerializedName("userId")
    val userId: Long
)
