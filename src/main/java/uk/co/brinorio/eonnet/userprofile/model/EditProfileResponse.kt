/*
 * Gson response envelope with a status flag, a ProfileEdit payload and an error typed as
 * searchmodule's ResponseError, not the shared Error.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName

import uk.co.brinorio.eonnet.searchmodule.model.ResponseError

data class EditProfileResponse(
    @SerializedName("status")
    val status: Boolean,

    @SerializedName("data")
    val data: ProfileEdit,

    @SerializedName("error")
    val error: ResponseError
)
