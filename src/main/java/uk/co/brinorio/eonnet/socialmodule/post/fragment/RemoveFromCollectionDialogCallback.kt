/*
 * Handles the response to removing a post from all collections while an AlertDialog is open. It
 * closes the dialog, then reports true for a non-null response with a true status. Otherwise it
 * shows a red failure toast and reports false.
 */
package uk.co.brinorio.eonnet.socialmodule.post.fragment

import androidx.appcompat.app.AlertDialog
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.model.RemoveFromAllCollectionResponse
import uk.co.brinorio.eonnet.utils.Utils

class RemoveFromCollectionDialogCallback(
    private val alertDialog: AlertDialog,
    private val onResult: (status: Boolean) -> Unit,
    private val fragment: HomePostFragment
) : (RemoveFromAllCollectionResponse?) -> Unit {

    override fun invoke(response: RemoveFromAllCollectionResponse?) {
        // The dialog is dismissed before the status check, so it closes whether the call
        // succeeded, failed or returned null.
        alertDialog.dismiss()

        if (response != null && response.status) {
            onResult(response.status)
        } else {
            Utils.showToast(
                fragment.requireContext(),
                fragment.getString(R.string.post_remove_from_collection_fail_message),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
            onResult(false)
        }
    }
}
