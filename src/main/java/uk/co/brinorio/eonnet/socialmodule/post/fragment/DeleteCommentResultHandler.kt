/*
 * Handles the result of deleting a comment. On success it passes the response to onResult and then
 * closes the dialog. Otherwise the dialog stays open and a red failure toast appears.
 */
package uk.co.brinorio.eonnet.socialmodule.post.fragment

import androidx.appcompat.app.AlertDialog

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.model.CommentDeleteResponse
import uk.co.brinorio.eonnet.utils.Utils

data class DeleteCommentResultHandler(
    private val onResult: (commentDeleteResponse: CommentDeleteResponse) -> Unit,
    private val alertDialog: AlertDialog,
    private val fragment: PostCommentFragment,
) :
    (CommentDeleteResponse?) -> Unit {
    override fun invoke(commentDeleteResponse: CommentDeleteResponse?) {
        // A null response and a false status both take the failure branch, so onResult is only
        // called with a non-null response.
        if (commentDeleteResponse?.status == true) {
            onResult(commentDeleteResponse)
            alertDialog.dismiss()
        } else {
            Utils.showToast(
                fragment.requireContext(),
                fragment.getString(R.string.failed_to_delete_comment_message),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }
    }
}
