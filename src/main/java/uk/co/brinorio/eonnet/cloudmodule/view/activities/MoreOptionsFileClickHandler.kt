/*
 * Shows the options bottom sheet for one cloud file when invoked with true, so
 * CloudFoldersActivity code can pass it wherever a (Boolean) -> Unit is expected.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.activities

import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles
import uk.co.brinorio.eonnet.cloudmodule.view.fragments.MoreOptionsFileBottomSheetFragment

/**
 * Opens the file options sheet only when invoked with true.
 */
internal class MoreOptionsFileClickHandler(private val cloudFile: CloudRecentFiles, private val activity: CloudFoldersActivity) : (Boolean) -> Unit {
    override operator fun invoke(open: Boolean) {
        if (open) {
            val moreOptionsFragment = MoreOptionsFileBottomSheetFragment(
                cloudFile,
                activity
            )
            // Each true call creates and shows a new sheet, so repeated calls can open several
            // sheets.
            moreOptionsFragment.show(
                activity.getSupportFragmentManager(),
                moreOptionsFragment.tag
            )
        }
    }
}
