/*
 * Handles the reply to removing a post from every collection: it closes the confirmation dialog
 * and then reports a Boolean outcome to the caller's onResult.
 */
package uk.co.brinorio.eonnet.userprofile.view.activities

import androidx.appcompat.app.AlertDialog

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.model.RemoveFromAllCollectionResponse
import uk.co.brinorio.eonnet.utils.Utils

class RemovePostFromAllCollectionsCallback(
    private val alertDialog: AlertDialog,
    private val onResult: (Boolean) -> Unit,
    private val activity: UserCollectionActivity
) : (RemoveFromAllCollectionResponse?) -> Unit {
    override fun invoke(removeFromAllCollectionResponse: RemoveFromAllCollectionResponse?) {
        // The dialog is dismissed before the status check, so it closes whether the request
        // succeeded, failed or returned null.
        alertDialog.dismiss()
        if (removeFromAllCollectionResponse != null && removeFromAllCollectionResponse.status) {
            onResult(removeFromAllCollectionResponse.status)
            // This flag is set only on success; on failure, collectionUpdate is left as it was.
            activity.collectionUpdate = true
        } else {
            Utils.showToast(
                activity,
                activity.getString(R.string.post_remove_from_collection_fail_message),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )

            onResult(false)
        }
    }
}
