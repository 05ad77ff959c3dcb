package uk.co.brinorio.eonnet.socialmodule.post.model

/**
 * One page of replies to a comment; hasMore tells whether a further page can be requested.
 */
data class SubCommentListResponseData(
    val records: List<PostComment>,

    val hasMore: Boolean
)
