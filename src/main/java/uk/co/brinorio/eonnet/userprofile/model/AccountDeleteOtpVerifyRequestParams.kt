/*
 * Verifies a deletion OTP by sending the userId, the reqId and the code as an Int.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

data class AccountDeleteOtpVerifyRequestParams(
    @SerializedName("userId")
    val userId: Long,
    @SerializedName("reqId")
    val reqId: Int,
    @SerializedName("otp")
    val otp: Int
)
