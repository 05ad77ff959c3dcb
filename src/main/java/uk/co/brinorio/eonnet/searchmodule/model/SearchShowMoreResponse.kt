/*
 * Show-more response envelope; with no SerializedName, Gson matches JSON keys by property name.
 */
package uk.co.brinorio.eonnet.searchmodule.model

data class SearchShowMoreResponse(
    val status: Boolean,
    val data: SearchShowMoreResponseData,
    val error: ResponseError
)
