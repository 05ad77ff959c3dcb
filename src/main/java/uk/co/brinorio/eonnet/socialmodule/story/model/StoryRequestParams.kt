/*
 * Carries a user id, a lastIndex value and device info, sent under those JSON keys in a request
 * for stories.
 */
package uk.co.brinorio.eonnet.socialmodule.story.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

class StoryRequestParams(
    @SerializedName("userId") var userId: Long,
    @SerializedName("lastIndex") var lastIndex: Long,
    @SerializedName("deviceInfo") val deviceInfo: DeviceInfo
)
