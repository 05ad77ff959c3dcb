/*
 * Passes a successful repost response to onResult whole; a null response or false status instead
 * shows a red upload-failure toast.
 */
package uk.co.brinorio.eonnet.userprofile.view.activities

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostResponse
import uk.co.brinorio.eonnet.utils.Utils

internal class RepostOperationHandler(
    private val onResult: (RepostResponse) -> Unit,
    private val activity: ProfileFullPostsDisplayActivity
) : (RepostResponse?) -> Unit {
    override fun invoke(response: RepostResponse?) {
        // Unlike the collection handlers, failure never calls the callback, so the caller gets no
        // signal beyond the toast.
        if (response != null && response.status) {
            onResult(response)
        } else {
            val message = activity.getString(R.string.post_upload_fail_message)
            Utils.showToast(
                activity,
                message,
                R.color.colorRed, R.drawable.ic_cross_icon
            )
        }
    }
}
