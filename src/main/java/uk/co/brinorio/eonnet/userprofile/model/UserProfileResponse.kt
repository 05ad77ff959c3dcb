/*
 * Wraps a profile reply from JSON: a status flag, the UserProfileDetails payload and an Error
 * object.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class UserProfileResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("data") val data: UserProfileDetails,
    @SerializedName("error") val error: Error
)
