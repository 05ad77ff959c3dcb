/*
 * Reacts to a successful repost by showing a green success toast and then closing the activity's
 * shared dialog; the response itself is never read.
 */
package uk.co.brinorio.eonnet.userprofile.view.activities

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostResponse
import uk.co.brinorio.eonnet.utils.Utils

internal class RepostResultHandler(private val activity: ProfileFullPostsDisplayActivity) :
    (RepostResponse) -> Unit {
    override fun invoke(response: RepostResponse) {
        val message = activity.getString(R.string.post_upload_success_message)
        Utils.showToast(
            activity,
            message,
            R.color.colorGreen,
            R.drawable.ic_checked_icon
        )
        activity.dialog.dismiss()
    }
}
