/*
 * Shows the options bottom sheet for one cloud folder when invoked with true, giving
 * CloudFoldersActivity a (Boolean) -> Unit handler.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.activities

import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles
import uk.co.brinorio.eonnet.cloudmodule.view.fragments.MoreOptionsFolderBottomSheetFragment

/**
 * Opens the folder options sheet only when invoked with true.
 */
internal class MoreOptionsFolderClickHandler(private val cloudFolder: CloudRecentFiles, private val activity: CloudFoldersActivity): (Boolean) -> Unit {
    override operator fun invoke(open: Boolean) {
        if (open) {
            // The empty trailing lambda is passed as the sheet's last constructor argument, so
            // whatever that sheet reports back through it is ignored.
            val moreOptionsFragment = MoreOptionsFolderBottomSheetFragment(
                cloudFolder,
                activity
            ) {}
            moreOptionsFragment.show(
                activity.getSupportFragmentManager(),
                moreOptionsFragment.getTag()
            )
        }
    }
}
