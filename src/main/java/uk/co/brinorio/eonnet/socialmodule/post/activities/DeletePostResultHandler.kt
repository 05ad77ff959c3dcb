/*
 * Reacts to a delete-post response. On success it passes the response to the given callback and
 * then closes the confirm dialog; a null or failed response only shows a red failure toast.
 */
package uk.co.brinorio.eonnet.socialmodule.post.activities

import androidx.appcompat.app.AlertDialog
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.model.DeletePostResponse
import uk.co.brinorio.eonnet.utils.Utils

internal class DeletePostResultHandler(private val onResult: (response: DeletePostResponse) -> Unit, private val alertDialog: AlertDialog, private val screen: SinglePostScreen) : (DeletePostResponse?) -> Unit {
    override fun invoke(response: DeletePostResponse?) {
        if (response != null && response.status) {
            onResult.invoke(response)
            // Dismissal comes after the callback, so the dialog is still open while onResult runs.
            alertDialog.dismiss()
        } else {
            Utils.showToast(
                screen, screen.getString(R.string.post_delete_fail_message),
                R.color.colorRed, R.drawable.ic_cross_icon
            )
        }
    }
}
