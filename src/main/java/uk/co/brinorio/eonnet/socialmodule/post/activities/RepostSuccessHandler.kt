/*
 * Handles a completed repost by showing a green upload-success toast and then dismissing the
 * screen's dialog.
 */
package uk.co.brinorio.eonnet.socialmodule.post.activities

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostResponse
import uk.co.brinorio.eonnet.utils.Utils

internal class RepostSuccessHandler(private val screen: SinglePostScreen) : (RepostResponse) -> Unit {
    override fun invoke(it: RepostResponse) {
        Utils.showToast(
            screen, screen.getString(R.string.post_upload_success_message),
            R.color.colorGreen, R.drawable.ic_checked_icon
        )
        screen.dialog.dismiss()
    }
}
