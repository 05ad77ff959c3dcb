/*
 * Gson request body for deleting stories; the storyIds property is sent under the JSON key storyId
 * as one String.
 */
package uk.co.brinorio.eonnet.socialmodule.story.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class StoryDeleteReqParams(
    @SerializedName("userId") var userId: String,
    @SerializedName("storyId") var storyIds: String,
    @SerializedName("deviceInfo") var deviceInfo: DeviceInfo
)
