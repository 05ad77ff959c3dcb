/*
 * Bundles a comment list, a count and an isMyComments flag.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

/**
 * Property otherComments reads and writes the JSON key comments, not otherComments.
 */
data class CommentRecords(
    @SerializedName("isMyComments")
    var isMyComments: Boolean,
    @SerializedName("comments")
    var otherComments: List<PostComment>,
    @SerializedName("commentCount")
    var commentCount: Long,
)
