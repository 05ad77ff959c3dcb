/*
 * Request body that Gson serializes with the user id and device details under the keys userId and
 * deviceInfo.
 */
package uk.co.brinorio.eonnet.socialmodule.story.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

class UserStoryRequestParams(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("deviceInfo")
    val deviceInfo:DeviceInfo,
)
