/*
 * Payload of a search reply: matching SearchData records plus a hasData flag.
 */
package uk.co.brinorio.eonnet.searchmodule.model

import com.google.gson.annotations.SerializedName

data class GlobalSearchResponseData (
    @SerializedName("records")
    val records: List<SearchData>,
    @SerializedName("hasData")
    val hasData: Boolean
)
