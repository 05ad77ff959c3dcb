/*
 * Checks a repost response before it reaches onResult, which takes a non-null RepostResponse.
 * Unlike the collection listeners, a failure is never reported to onResult; only the red
 * upload-failure toast appears.
 */
package uk.co.brinorio.eonnet.userchannel.view.activities

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostResponse
import uk.co.brinorio.eonnet.utils.Utils

/**
 * Passes a successful repost response on, otherwise shows a failure message
 */
internal class RepostOperationListener(
    private val onResult: (RepostResponse) -> Unit,
    private val activity: ChannelFullPostsActivity
) : (RepostResponse?) -> Unit {

    override fun invoke(result: RepostResponse?) {
        if (result != null && result.status) {
            onResult.invoke(result)
        } else {
            Utils.showToast(
                activity,
                activity.getString(R.string.post_upload_fail_message),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }
    }
}
