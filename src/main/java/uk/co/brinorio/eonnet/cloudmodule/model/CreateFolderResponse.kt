/*
 * Gson wrapper holding a Boolean status, a CreateFolderData payload and an Error, each read from
 * its JSON key.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class CreateFolderResponse(
    @SerializedName("status") val status :Boolean,
    @SerializedName("data") val data: CreateFolderData,
    @SerializedName("error") val error: Error
)
