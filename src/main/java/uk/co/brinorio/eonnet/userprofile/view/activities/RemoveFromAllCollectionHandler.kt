/*
 * Closes the progress dialog when a remove-from-all-collections request answers, then passes the
 * outcome to onResult; on failure it also shows a red error toast.
 */
package uk.co.brinorio.eonnet.userprofile.view.activities

import androidx.appcompat.app.AlertDialog
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.model.RemoveFromAllCollectionResponse
import uk.co.brinorio.eonnet.utils.Utils

internal class RemoveFromAllCollectionHandler(
    private val alertDialog: AlertDialog,
    private val onResult: (Boolean) -> Unit,
    private val activity: ProfileFullPostsDisplayActivity
) : (RemoveFromAllCollectionResponse?) -> Unit {
    override fun invoke(response: RemoveFromAllCollectionResponse?) {
        alertDialog.dismiss()
        // A null response and one whose status is false both take the failure branch, so onResult
        // only ever receives true here.
        if (response != null && response.status) {
            onResult(response.status)
        } else {
            val message = activity.getString(R.string.post_remove_from_collection_fail_message)
            Utils.showToast(
                activity,
                message,
                R.color.colorRed, R.drawable.ic_cross_icon
            )
            onResult(false)
        }
    }
}
