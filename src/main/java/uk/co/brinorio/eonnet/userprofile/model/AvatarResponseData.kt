/*
 * Avatar payload that pairs a userId with an avatar value, both kept as strings.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

data class AvatarResponseData(
    @SerializedName("userId")
    val userId: String,
    @SerializedName("avatar")
    val avatar: String
)
