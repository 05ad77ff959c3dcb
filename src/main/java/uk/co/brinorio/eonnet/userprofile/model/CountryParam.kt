/*
 * Carries a user id and DeviceInfo; with no @SerializedName, serializers use the property names.
 */
package uk.co.brinorio.eonnet.userprofile.model

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class CountryParam(
    val userId: String,
    val deviceInfo: DeviceInfo
)
