/*
 * Applies a finished comment edit by posting the comment to the fragment's live callback and
 * hiding the edit panel.
 */
package uk.co.brinorio.eonnet.socialmodule.post.fragment

import android.view.View

import uk.co.brinorio.eonnet.socialmodule.post.model.PostComment

data class EditCommentHandler(
    private val fragment: PostCommentFragment
) : (PostComment) -> Unit {
    override fun invoke(p1: PostComment) {
        fragment.editCommentResponseCallback.postValue(p1)
        fragment.fragmentPostCommentBinding.ilCommentEditLayout.clCommentEditContainer.visibility = View.GONE
        // Clears the fragment's stored editComment once the panel is hidden.
        fragment.editComment = null
    }
}
