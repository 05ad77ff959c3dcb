package uk.co.brinorio.eonnet.socialmodule.post.fragment

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.socialmodule.post.model.DeletePostResponse
import uk.co.brinorio.eonnet.utils.Utils

/**
 * Result of deleting a post from the feed: on success the feed is rebuilt and reloaded, otherwise a
 * failure toast is shown.
 */
class DeletePostResultHandler(private val fragment: HomePostFragment) : (DeletePostResponse?) -> Unit {
    override fun invoke(response: DeletePostResponse?) {
        if (response != null && response.status) {
            Utils.showToast(
                fragment.requireContext(),
                fragment.getString(R.string.post_delete_message),
                R.color.colorGreen,
                R.drawable.ic_checked_icon
            )
            if (fragment.refreshPost()) {
                fragment.homePostFragmentViewModel.refreshData()
            }
        } else {
            Utils.showToast(
                fragment.requireContext(),
                fragment.getString(R.string.post_delete_fail_message),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }
    }
}
