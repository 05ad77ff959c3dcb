/*
 * Gson-mapped pair of an isEditable flag and a Long cloudId.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName

data class CreateRenameData(
    @SerializedName("isEditable") val isEditable:Boolean,
    @SerializedName("cloudId") val cloudId: Long
)
