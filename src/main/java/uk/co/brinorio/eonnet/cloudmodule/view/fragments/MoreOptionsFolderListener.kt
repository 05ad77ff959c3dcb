/*
 * When invoked with true, builds the folder options sheet from the folder, the cold storage
 * fragment and a no-op callback, then shows it on the activity's support fragment manager; false
 * is ignored.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.fragments

import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles

class MoreOptionsFolderListener(private val cloudFolder: CloudRecentFiles, private val coldStorageFragment: CloudColdStorageFragment) : Function1<Boolean, Unit> {
    override fun invoke(open: Boolean) {
        if (open) {
            val moreOptionsFolderBottomSheetFragment = MoreOptionsFolderBottomSheetFragment(
                cloudFolder, coldStorageFragment,
                MoreOptionsFolderBottomSheetCallback
            )
            moreOptionsFolderBottomSheetFragment.show(
                coldStorageFragment.requireActivity().supportFragmentManager,
                moreOptionsFolderBottomSheetFragment.tag
            )
        }
    }
}
