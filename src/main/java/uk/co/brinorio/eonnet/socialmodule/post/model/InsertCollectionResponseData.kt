/*
 * Holds the collectionId that Gson reads from the insert-collection reply.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

data class InsertCollectionResponseData(
    @SerializedName("collectionId") val collectionId: Long,
)
