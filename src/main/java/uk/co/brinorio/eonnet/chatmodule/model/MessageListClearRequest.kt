/*
 * Request body for clearing a message list, in which the ids and the group flag may be null but
 * device details must always be supplied.
 */
package uk.co.brinorio.eonnet.chatmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

class MessageListClearRequest(

    @SerializedName("userId")
    val userId: Long?,
    @SerializedName("profileId")
    val profileId: Long?,
    @SerializedName("isGroup")
    val isGroup: Int?,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
