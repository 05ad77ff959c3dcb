/*
 * Gson-mapped reply to a folder reset call: a status flag, a DataResponse body and an Error, each
 * bound to its JSON key.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class CloudFolderResetResponse(
    @field:SerializedName("status")
    val status: Boolean,
    @field:SerializedName("data")
    val data: DataResponse,
    @field:SerializedName("error")
    val error: Error
)
