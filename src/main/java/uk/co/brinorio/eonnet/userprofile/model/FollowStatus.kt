/*
 * Gson model holding integer following and follower values, each read from its own JSON key.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

data class FollowStatus(
    @SerializedName("following")
    val following: Int,

    @SerializedName("follower")
    val follower: Int
)
