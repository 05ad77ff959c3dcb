/*
 * Runs after a repost has succeeded without reading the response: it shows a green upload-success
 * toast from the fragment's context, then dismisses fragment.dialog.
 */
package uk.co.brinorio.eonnet.socialmodule.post.fragment

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostResponse
import uk.co.brinorio.eonnet.utils.Utils

class RepostDismissCallback(private val fragment: HomePostFragment) : (RepostResponse) -> Unit {

    override fun invoke(res: RepostResponse) {
        Utils.showToast(
                fragment.requireContext(),
                fragment.getString(R.string.post_upload_success_message),
                R.color.colorGreen,
                R.drawable.ic_checked_icon
        )
        fragment.dialog.dismiss()
    }
}
