/*
 * Maps a collection-removal response, typed as AddToCollectionResponse, to a boolean for onResult,
 * and it dismisses no dialog. A null or unsuccessful response shows a red failure toast and then
 * passes false.
 */
package uk.co.brinorio.eonnet.userchannel.view.activities

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.model.AddToCollectionResponse
import uk.co.brinorio.eonnet.utils.Utils

internal class RemoveFromCollectionListener(
    private val onResult: (Boolean) -> Unit,
    private val activity: ChannelFullPostsActivity
) : (AddToCollectionResponse?) -> Unit {

    override fun invoke(result: AddToCollectionResponse?) {
        if (result != null && result.status) {
            // Here status is already known to be true, so this always passes true.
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
