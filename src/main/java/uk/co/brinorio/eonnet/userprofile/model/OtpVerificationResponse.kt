package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

/**
 * Data class representing the response received after an OTP verification request.
 *
 * @property status The status of the OTP verification response.
 * @property data The data containing verification-related information.
 * @property error The error information, if any, associated with the response.
 */
data class OtpVerificationResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val data: DataIsVerified,
    @SerializedName("error")
    val error: Error
)
