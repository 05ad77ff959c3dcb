/*
 * Carries a search keyword with a user id, which is a String here rather than a Long, plus device
 * details and a license id.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.model

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class SubscriptionSearchUserParam(
    val userId: String,
    val keyword: String,
    val deviceInfo: DeviceInfo,
    val licenseId: Long
)
