/*
 * Turns a remove-from-all-collections response into a boolean for onResult, which is called once
 * per response. A null or unsuccessful response first shows a red failure toast and then passes
 * false.
 */
package uk.co.brinorio.eonnet.userchannel.view.activities

import androidx.appcompat.app.AlertDialog

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.model.RemoveFromAllCollectionResponse
import uk.co.brinorio.eonnet.utils.Utils

internal class RemoveFromAllCollectionsListener(
    private val alertDialog: AlertDialog,
    private val onResult: (Boolean) -> Unit,
    private val activity: ChannelFullPostsActivity
) : (RemoveFromAllCollectionResponse?) -> Unit {

    override fun invoke(result: RemoveFromAllCollectionResponse?) {
        // The dialog is dismissed before either branch runs, so it closes whether the removal
        // succeeded or failed.
        alertDialog.dismiss()
        if (result != null && result.status) {
            onResult.invoke(result.status)
        } else {
            Utils.showToast(
                activity,
                activity.getString(R.string.post_remove_from_collection_fail_message),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
            onResult.invoke(false)
        }
    }
}
