/*
 * Carries the repost result's postId, typed as a String rather than a Long.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

data class RepostResponseData(
    @SerializedName("postId")val postId: String
)
