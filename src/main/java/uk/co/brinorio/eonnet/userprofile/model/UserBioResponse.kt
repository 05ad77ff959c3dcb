/*
 * Gson reads a status flag, a BioData payload and an Error from one response object.
 */
package uk.co.brinorio.eonnet.userprofile.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class UserBioResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val data: BioData,
    @SerializedName("error")
    val error: Error
)
