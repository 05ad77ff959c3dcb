/*
 * Request body naming the story a user acted on, with a numeric action code and device details,
 * each sent under its annotated Gson key.
 */
package uk.co.brinorio.eonnet.socialmodule.story.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

class StoryViewActionRequest(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("storyId")
    val storyId: String,
    @SerializedName("action")
    val action: Int,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
