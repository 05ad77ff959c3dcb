/*
 * Bundles the two string ids and a DeviceInfo for a profile request.
 */
package uk.co.brinorio.eonnet.userprofile.model

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class UserProfileRequestParam(
    val userId: String,
    val profileId: String,
    val deviceInfo: DeviceInfo
)
