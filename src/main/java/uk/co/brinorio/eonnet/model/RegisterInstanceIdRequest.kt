/*
 * Request body tying a user id and device information to an instance id, with Gson property names
 * fixed by annotation.
 */
package uk.co.brinorio.eonnet.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class RegisterInstanceIdRequest(@SerializedName("userId") val userId: String,
                                     @SerializedName("instanceId") val instanceId: String?,
                                     @SerializedName("deviceInfo") val deviceInfo: DeviceInfo)
