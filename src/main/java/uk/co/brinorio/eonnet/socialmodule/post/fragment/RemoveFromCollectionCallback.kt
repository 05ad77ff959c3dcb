/*
 * Turns a nullable collection-removal response into a boolean result for the caller. A non-null
 * response with a true status reports true. A null or failed response shows a red failure toast
 * and reports false.
 */
package uk.co.brinorio.eonnet.socialmodule.post.fragment

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.model.AddToCollectionResponse
import uk.co.brinorio.eonnet.utils.Utils

class RemoveFromCollectionCallback(
    private val onResult: (status:Boolean) -> Unit,
    private val fragment: HomePostFragment
) : (AddToCollectionResponse?) -> Unit {

    override fun invoke(response: AddToCollectionResponse?) {
        if (response != null && response.status) {
            onResult(response.status)
        } else {
            Utils.showToast(
                fragment.requireContext(),
                fragment.getString(R.string.post_remove_from_collection_fail_message),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
            // onResult runs on both branches, so the caller always learns the outcome, even after
            // the toast.
            onResult(false)
        }
    }
}
