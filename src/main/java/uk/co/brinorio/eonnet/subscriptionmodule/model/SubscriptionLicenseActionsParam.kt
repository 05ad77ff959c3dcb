/*
 * Carries the user, license, animation, message, device details and numeric type sent with a
 * license action.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.model

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class SubscriptionLicenseActionsParam(
    val userId: Long,
    val licenseId: Int,
    val animationId: Int,
    val message: String,
    val deviceInfo: DeviceInfo,
    val type: Int
)
