/*
 * Gson reply envelope pairing a status flag with a CloudStatsData payload and an Error object,
 * under the keys status, data and error.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName
import uk.co.brinorio.eonnet.model.Error

data class CloudStatsResponse(

    @SerializedName("status")
    val status: Boolean,

    @SerializedName("data")
    val data: CloudStatsData,

    @SerializedName("error")
    val error: Error
)
