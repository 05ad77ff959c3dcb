/*
 * Gson reply envelope holding a status flag, a CreateValidateData payload and an Error, under the
 * keys status, data and error.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class CloudValidateResponse(
    @SerializedName("status")
    val status: Boolean,

    @SerializedName("data")
    val data: CreateValidateData,

    @SerializedName("error")
    val error: Error
)
