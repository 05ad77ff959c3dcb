/*
 * Pairs a string user id with a DeviceInfo and has no Gson key annotations.
 */
package uk.co.brinorio.eonnet.subscriptionmodule.model

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class SubscriptionsViewListParam(
    val userId: String,
    val deviceInfo: DeviceInfo
)
