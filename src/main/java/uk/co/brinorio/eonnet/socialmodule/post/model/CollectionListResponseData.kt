/*
 * One batch of collection records. hasMore signals whether further records remain beyond this
 * batch.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

data class CollectionListResponseData(
    @SerializedName("records")
    val records: List<CollectionDetails>,
    @SerializedName("hasMore")
    val hasMore: Boolean

)
