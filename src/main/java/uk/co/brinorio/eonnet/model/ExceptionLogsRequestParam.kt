/*
 * Groups a user's log text with device information and the app version.
 */
package uk.co.brinorio.eonnet.model

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class ExceptionLogsRequestParam(val userId: String, val logData: String,
                                     val deviceInfo: DeviceInfo, val appVersion: String)
