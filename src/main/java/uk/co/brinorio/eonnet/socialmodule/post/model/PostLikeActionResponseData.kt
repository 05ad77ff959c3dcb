/*
 * Payload returned after a like action: a like id and a like count.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

import com.google.gson.annotations.SerializedName

class PostLikeActionResponseData(
    @SerializedName("postLikedId")
    val postLikedId: Long,

    @SerializedName("likeCount")
    val likeCount: Long
)
