package uk.co.brinorio.eonnet.userprofile.model

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

/**
 * Represents a request for OTP verification.
 *
 * @property userId The user ID for which OTP verification is being requested.
 * @property username The username associated with the user.
 * @property reqId The request ID for the OTP verification request.
 * @property otp The One-Time Password (OTP) entered for verification.
 * @property deviceInfo The device information associated with the request.
 */
data class OtpVerificationRequest (
    val userId:Long,
    val username:String,
    val reqId:Int,
    val otp:Int,
    val deviceInfo: DeviceInfo
    )
