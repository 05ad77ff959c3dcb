package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the privacy settings for a user profile.
 *
 * @property follow The privacy level for 'follow' actions.
 * @property contact The privacy level for 'contact' actions.
 */
data class Privacy(
    @SerializedName("follow")
    var follow: Int,
    @SerializedName("contact")
    var contact: Int,
)
