/*
 * Holds the user id and device info for a profile settings request.
 */
package uk.co.brinorio.eonnet.userprofile.model

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class ProfileSettingsRequestParam( val userId: String
                                        , val deviceInfo: DeviceInfo)
