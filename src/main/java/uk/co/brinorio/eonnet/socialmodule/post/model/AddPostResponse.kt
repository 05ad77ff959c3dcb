package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

/**
 * Reply to a post upload; only status and, on failure, error.reason are read.
 */
data class AddPostResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("error") val error: Error?
)
