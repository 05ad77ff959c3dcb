/*
 * Reacts to a successful repost by showing a green upload-success toast and then dismissing the
 * activity's dialog; the response itself is never read.
 */
package uk.co.brinorio.eonnet.userprofile.view.activities

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostResponse
import uk.co.brinorio.eonnet.utils.Utils

class RepostSuccessCallback(private val activity: UserCollectionActivity) : (RepostResponse) -> Unit {
    override fun invoke(it: RepostResponse) {
        Utils.showToast(
            activity,
            activity.getString(R.string.post_upload_success_message),
            R.color.colorGreen,
            R.drawable.ic_checked_icon
        )
        activity.dialog.dismiss()
    }
}
