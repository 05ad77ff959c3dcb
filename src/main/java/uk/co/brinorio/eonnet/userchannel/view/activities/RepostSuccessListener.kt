/*
 * Final success step for a repost: it shows a green upload-success toast and then closes the
 * activity's dialog field. Its non-null parameter matches the onResult type of
 * RepostOperationListener.
 */
package uk.co.brinorio.eonnet.userchannel.view.activities

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostResponse
import uk.co.brinorio.eonnet.utils.Utils

internal class RepostSuccessListener(
    private val activity: ChannelFullPostsActivity
) : (RepostResponse) -> Unit {

    override fun invoke(result: RepostResponse) {
        Utils.showToast(
            activity,
            activity.getString(R.string.post_upload_success_message),
            R.color.colorGreen,
            R.drawable.ic_checked_icon
        )
        activity.dialog.dismiss()
    }
}
