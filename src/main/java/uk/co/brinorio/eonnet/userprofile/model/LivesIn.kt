package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the "Lives In" information for a user.
 *
 * @property value The value representing where the user lives.
 * @property visibility The visibility setting for this information.
 */
data class LivesIn(
    @SerializedName("value")
    val value: String,
    @SerializedName("visibility")
    val visibility: Boolean,
)
