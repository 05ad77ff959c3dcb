package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The author shown on a post or repost. Serializable because PostDetails travels as a
 * Serializable extra.
 */
data class UserDetails(
    @SerializedName("userId") val userId: Long,
    @SerializedName("userName") val userName: String,
    @SerializedName("userAvatar") val userAvatar: String,
    @SerializedName("fullName") val fullName: String?
) : Serializable
