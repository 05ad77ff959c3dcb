package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

/**
 * Represents the data for editing a user's profile.
 *
 * @property profileId The profile ID of the user whose profile is being edited.
 */
data class ProfileEdit(
    @SerializedName("profileId")
    val profileId: String,
)
