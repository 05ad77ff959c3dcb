/*
 * Gson-mapped reply to an add request, holding a status flag, the inserted-id payload and an error
 * object.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class AddFileResponse(
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("data")
    val data: AddFileData,
    @SerializedName("error")
    val error: Error
)
