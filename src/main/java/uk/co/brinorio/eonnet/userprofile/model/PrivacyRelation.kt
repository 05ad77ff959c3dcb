package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the privacy settings for the relationship between a user and another user's profile.
 *
 * @property follow The privacy setting for the user's ability to follow the other profile.
 * @property contact The privacy setting for the user's ability to contact the other profile.
 */
data class PrivacyRelation(
    @SerializedName("follow")
    val follow: Int,
    @SerializedName("contact")
    val contact: Int,
)
