package uk.co.brinorio.eonnet.cloudmodule.view.activities

import uk.co.brinorio.eonnet.cloudmodule.CloudListener
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles
import uk.co.brinorio.eonnet.cloudmodule.view.fragments.MoreOptionsFileBottomSheetFragment

/**
 * Opens the file options sheet only when invoked with true. The activity must implement
 * CloudListener, or the cast throws.
 */
internal class MoreOptionsFileClickHandler(private val cloudFile: CloudRecentFiles, private val activity: CloudFoldersActivity) : (Boolean) -> Unit {
    override operator fun invoke(open: Boolean) {
        if (open) {
            val moreOptionsFragment = MoreOptionsFileBottomSheetFragment(
                cloudFile,
                activity as CloudListener
            )
            moreOptionsFragment.show(
                activity.getSupportFragmentManager(),
                moreOptionsFragment.tag
            )
        }
    }
}
