/*
 * Hands each PagedList of comments it receives to the fragment's userCommentsAdapter through
 * submitList.
 */
package uk.co.brinorio.eonnet.socialmodule.post.fragment

import androidx.paging.PagedList

import uk.co.brinorio.eonnet.socialmodule.post.model.PostComment

data class PagedCommentListHandler(
    private val fragment: PostCommentFragment
) : (PagedList<PostComment>) -> Unit {
    override fun invoke(p1: PagedList<PostComment>) {
        fragment.userCommentsAdapter.submitList(p1)
    }
}
