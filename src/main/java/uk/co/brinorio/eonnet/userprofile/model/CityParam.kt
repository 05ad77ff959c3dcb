/*
 * Groups a state id, user id and DeviceInfo into one parameter object.
 */
package uk.co.brinorio.eonnet.userprofile.model

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class CityParam(val stateId: Int, val userId: String, val deviceInfo: DeviceInfo)
