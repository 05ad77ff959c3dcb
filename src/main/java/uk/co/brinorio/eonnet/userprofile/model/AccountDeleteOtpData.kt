/*
 * Payload of an account-deletion OTP request: an Int sent flag and a request id.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

data class AccountDeleteOtpData(
    @SerializedName("isSent")
    val isSent: Int,
    @SerializedName("reqId")
    val reqId: Int
)
