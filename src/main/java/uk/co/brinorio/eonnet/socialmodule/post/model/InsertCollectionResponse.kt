/*
 * Status, data and error envelope with no SerializedName, so Gson uses the property names as keys.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

class InsertCollectionResponse(
    val status: Boolean, val data: InsertCollectionResponseData, val error: ResponseError
)
