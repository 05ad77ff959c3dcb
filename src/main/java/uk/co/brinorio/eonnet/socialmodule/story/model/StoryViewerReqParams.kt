/*
 * Parameters for requesting a story's viewers, carrying a lastIndex value and device details. By
 * default Gson leaves storyId out of the JSON when it is null.
 */
package uk.co.brinorio.eonnet.socialmodule.story.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class StoryViewerReqParams(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("storyId")
    val storyId: Long?,
    @SerializedName("lastIndex")
    val lastIndex: Long,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
