/*
 * Wraps a post-deletion reply; unlike the comment replies, each field names its JSON key
 * explicitly.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

class DeletePostResponse(
    @SerializedName("status") val status: Boolean,
    @SerializedName("data") val data: DeletePostResponseData,
    @SerializedName("error") val error: Error
)
