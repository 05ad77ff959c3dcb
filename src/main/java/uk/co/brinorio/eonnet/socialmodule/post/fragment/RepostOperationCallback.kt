/*
 * Screens repost responses. A non-null response with a true status is passed whole to onResult,
 * which takes a non-null RepostResponse.
 */
package uk.co.brinorio.eonnet.socialmodule.post.fragment

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostResponse
import uk.co.brinorio.eonnet.utils.Utils

class RepostOperationCallback(
    private val onResult: (repostResponse: RepostResponse) -> Unit,
    private val fragment: HomePostFragment
) : (RepostResponse?) -> Unit {

    override fun invoke(response: RepostResponse?) {
        if (response != null && response.status) {
            onResult(response)
        } else {
            // On a null or failed response only a red toast is shown; onResult is not called, so
            // the caller gets no failure signal.
            Utils.showToast(
                fragment.requireContext(),
                fragment.getString(R.string.post_upload_fail_message),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }
    }
}
