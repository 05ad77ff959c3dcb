package uk.co.brinorio.eonnet.cloudmodule.view.activities

import uk.co.brinorio.eonnet.cloudmodule.CloudListener
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles
import uk.co.brinorio.eonnet.cloudmodule.view.fragments.MoreOptionsFolderBottomSheetFragment

/**
 * Opens the folder options sheet only when invoked with true. The activity must implement
 * CloudListener, or the cast throws ClassCastException.
 */
internal class MoreOptionsFolderClickHandler(private val cloudFolder: CloudRecentFiles, private val activity: CloudFoldersActivity): (Boolean) -> Unit {
    override operator fun invoke(open: Boolean) {
        if (open) {
            val moreOptionsFragment = MoreOptionsFolderBottomSheetFragment(
                cloudFolder,
                activity as CloudListener
            ) {}
            moreOptionsFragment.show(
                activity.getSupportFragmentManager(),
                moreOptionsFragment.getTag()
            )
        }
    }
}
