package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

/**
 * Reply to collection add and remove; callers act on status alone.
 */
data class AddToCollectionResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("error") val error: Error?
)
