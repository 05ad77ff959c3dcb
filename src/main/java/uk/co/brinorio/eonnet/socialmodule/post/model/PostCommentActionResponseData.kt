/*
 * Holds the Long commentId and commentCount fields that Gson reads from a comment-action reply.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

class PostCommentActionResponseData(
    @SerializedName("commentId")
    val commentId: Long,
    @SerializedName("commentCount")
    val commentCount: Long,
)
