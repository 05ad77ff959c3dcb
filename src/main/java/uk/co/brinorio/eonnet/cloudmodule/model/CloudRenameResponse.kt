/*
 * Gson-mapped rename response, carrying a status flag, a CreateRenameData payload and an Error
 * object.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class CloudRenameResponse (
        @SerializedName("status") val status: Boolean,
        @SerializedName("data") val data: CreateRenameData,
        @SerializedName("error") val error: Error
)
