/*
 * One page of untyped search records; hasMore tells callers whether another page can be requested.
 */
package uk.co.brinorio.eonnet.searchmodule.model

import com.google.gson.annotations.SerializedName

data class SearchShowMoreResponseData(
    @SerializedName("records")
    val records: List<Any>,
    @SerializedName("hasMore")
    val hasMore: Boolean
)
