/*
 * Gson reads a status flag, an AvatarResponseData payload and an Error from one response object.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class UploadAvatarResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val data: AvatarResponseData,
    @SerializedName("error")
    val error: Error
)
