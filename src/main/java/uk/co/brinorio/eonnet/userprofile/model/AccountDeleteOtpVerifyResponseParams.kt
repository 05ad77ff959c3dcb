/*
 * Envelope for the OTP verification response, shaped like the send response but wrapping
 * AccountDeleteOtpVerifyData.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class AccountDeleteOtpVerifyResponseParams(
    @SerializedName("status") val status: Boolean,
    @SerializedName("data") val data: AccountDeleteOtpVerifyData,
    @SerializedName("error") val error: Error
)
