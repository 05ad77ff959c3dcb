/*
 * Status, data and error envelope without SerializedName tags, so Gson matches the property names
 * directly.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

data class CollectionListResponse(
    val status: Boolean,
    val data: CollectionListResponseData,
    val error: Error
)
