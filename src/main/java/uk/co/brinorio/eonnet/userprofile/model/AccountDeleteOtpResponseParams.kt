/*
 * Envelope for the deletion-OTP send response: a Boolean status, an AccountDeleteOtpData payload
 * and an Error, each mapped from JSON by Gson.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class AccountDeleteOtpResponseParams(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val data: AccountDeleteOtpData,
    @SerializedName("error")
    val error: Error
)
