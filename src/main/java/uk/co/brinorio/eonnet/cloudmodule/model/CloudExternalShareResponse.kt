/*
 * Gson-mapped reply to an external share call, holding a status flag, the share data and an error.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.socialmodule.post.model.ResponseError

class CloudExternalShareResponse(
    @field:SerializedName("status")
    val status: Boolean,
    @field:SerializedName("data")
    val data: CloudExternalShareResponseData,
    @field:SerializedName("error")
    val error: ResponseError
)
