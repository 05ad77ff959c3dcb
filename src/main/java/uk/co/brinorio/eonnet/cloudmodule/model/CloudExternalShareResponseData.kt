/*
 * Gson-mapped payload holding one flag, read from the JSON key isShared.
 */
package uk.co.brinorio.eonnet.cloudmodule.model

import com.google.gson.annotations.SerializedName

class CloudExternalShareResponseData(
    @field:SerializedName("isShared")
    val isShared: Boolean
)
