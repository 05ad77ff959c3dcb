/*
 * Pairs a required user id with the caller's device info.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class CategoryParam(
    val userId: String,
    val deviceInfo: DeviceInfo
)
