/*
 * Wraps one page of liked-user records with a flag telling whether more remain.
 */
package uk.co.brinorio.eonnet.socialmodule.post.model

data class PostLikeListResponseData(
        val records: List<PostLikedUserDetails>,
        val hasMore: Boolean
)
