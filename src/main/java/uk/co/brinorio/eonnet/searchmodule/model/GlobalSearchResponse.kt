/*
 * Search reply: a status flag, the result data and an error.
 */
package uk.co.brinorio.eonnet.searchmodule.model

data class GlobalSearchResponse (
    val status: Boolean,
    val data: GlobalSearchResponseData,
    val error: ResponseError
)
