package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

/**
 * One page of replies to a comment; hasMore tells whether another page can be asked for.
 */
data class SubCommentListResponseData(
    @SerializedName("records") val records: List<PostComment>,
    @SerializedName("hasMore") val hasMore: Boolean
)
