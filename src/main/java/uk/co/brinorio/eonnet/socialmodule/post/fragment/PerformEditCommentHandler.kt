/*
 * Passes each edited PostComment straight to the wrapped onResult callback without adding any
 * logic of its own.
 */
package uk.co.brinorio.eonnet.socialmodule.post.fragment

import uk.co.brinorio.eonnet.socialmodule.post.model.PostComment

data class PerformEditCommentHandler(
    private val onResult : (comment: PostComment) -> Unit): (PostComment) -> Unit {
    override fun invoke(p1: PostComment) {
        onResult(p1)
    }
}
