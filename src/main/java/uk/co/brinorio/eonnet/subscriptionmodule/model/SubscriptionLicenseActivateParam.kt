/*
 * Bundles the user, license id, license type and device details needed to activate one license.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.model

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class SubscriptionLicenseActivateParam(
    val userId: Long,
    val licenseId: Long,
    val licenseType: Int,
    val deviceInfo: DeviceInfo
)
