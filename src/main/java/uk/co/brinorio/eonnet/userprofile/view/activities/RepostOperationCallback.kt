/*
 * Routes a repost reply: a non-null response with status true is handed to onResult, while a null
 * or failed one shows a red upload-failure toast.
 */
package uk.co.brinorio.eonnet.userprofile.view.activities

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostResponse
import uk.co.brinorio.eonnet.utils.Utils

class RepostOperationCallback(
    private val onResult: (RepostResponse) -> Unit,
    private val activity: UserCollectionActivity
) : (RepostResponse?) -> Unit {
    override fun invoke(repostResponse: RepostResponse?) {
        when {
            repostResponse != null && repostResponse.status -> {
                onResult(repostResponse)
            }
            else -> {
                // onResult is not called on this path, so the caller receives nothing when the
                // repost fails.
                Utils.showToast(
                    activity,
                    activity.getString(R.string.post_upload_fail_message),
                    R.color.colorRed,
                    R.drawable.ic_cross_icon
                )
            }
        }
    }
}
