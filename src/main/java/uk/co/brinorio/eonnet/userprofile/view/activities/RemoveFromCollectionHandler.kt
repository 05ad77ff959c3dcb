/*
 * Turns the answer to a single remove-from-collection request, typed as an
 * AddToCollectionResponse, into true or false for onResult; unlike the remove-from-all handler it
 * closes no dialog.
 */
package uk.co.brinorio.eonnet.userprofile.view.activities

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.model.AddToCollectionResponse
import uk.co.brinorio.eonnet.utils.Utils

internal class RemoveFromCollectionHandler(
    private val onResult: (Boolean) -> Unit,
    private val activity: ProfileFullPostsDisplayActivity
) : (AddToCollectionResponse?) -> Unit {
    override fun invoke(response: AddToCollectionResponse?) {
        if (response != null && response.status) {
            onResult(response.status)
        } else {
            val message = activity.getString(R.string.post_remove_from_collection_fail_message)
            Utils.showToast(
                activity,
                message,
                R.color.colorRed, R.drawable.ic_cross_icon
            )
            // This runs after the toast, so every null or failed response ends with
            // onResult(false).
            onResult(false)
        }
    }
}
