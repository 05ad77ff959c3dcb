/*
 * Builds a ProfileSettingsEditParams from a ProfileSettings by passing thirteen of its properties,
 * from userId through deviceInfo, each under the same name, so edit parameters start from the
 * current settings values.
 */
package uk.co.brinorio.eonnet.userprofile.util

import uk.co.brinorio.eonnet.userprofile.model.ProfileSettings
import uk.co.brinorio.eonnet.userprofile.model.ProfileSettingsEditParams

fun ProfileSettings.toProfileSettingsEditParam(): ProfileSettingsEditParams {
    return ProfileSettingsEditParams(
        userId = userId,
        gender = gender,
        relationshipStatus = relationshipStatus,
        highlight = highlight,
        impressum = impressum,
        visibility = visibility,
        privacy = privacy,
        isLocked = isLocked,
        country = country,
        state = state,
        city = city,
        pincode = pincode,
        deviceInfo = deviceInfo
    )
}
