/*
 * Handles the reply to removing a post from the default collection, which arrives as an
 * AddToCollectionResponse; unlike the all-collections callback, there is no dialog to dismiss.
 */
package uk.co.brinorio.eonnet.userprofile.view.activities

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.model.AddToCollectionResponse
import uk.co.brinorio.eonnet.utils.Utils

class RemovePostFromDefaultCollectionCallback(
    private val onResult: (Boolean) -> Unit,
    private val activity: UserCollectionActivity
) : (AddToCollectionResponse?) -> Unit {
    override fun invoke(addToCollectionResponse: AddToCollectionResponse?) {
        if (addToCollectionResponse != null && addToCollectionResponse.status) {
            onResult(addToCollectionResponse.status)
            activity.collectionUpdate = true
        } else {

            Utils.showToast(
                activity,
                activity.getString(R.string.post_remove_from_collection_fail_message),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )

            // The caller gets false after the red toast, so onResult fires on every outcome, while
            // collectionUpdate changes only on success.
            onResult(false)
        }
    }
}
