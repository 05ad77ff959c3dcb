/*
 * Gson-mapped object holding only a Long cloudId; CloudDeleteResponse nests it as its data field.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName

data class CloudDeleteData(
    @SerializedName("cloudId")
    val cloudId: Long
)
