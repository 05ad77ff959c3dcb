/*
 * Serialized request parameters: userId, keyword, profileId, a Long lastIndex and DeviceInfo, each
 * written under a JSON key matching its property name.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.authmodule.view.model.DeviceInfo

data class FollowListParam(
    @SerializedName("userId")
    val userId: String,

    @SerializedName("keyword")
    val keyword: String,

    @SerializedName("profileId")
    val profileId: String,

    @SerializedName("lastIndex")
    val lastIndex: Long,

    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo
)
