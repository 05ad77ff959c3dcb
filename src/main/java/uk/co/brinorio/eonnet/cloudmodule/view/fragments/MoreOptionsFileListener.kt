/*
 * When invoked with true, opens the options bottom sheet for one file on the support fragment
 * manager of the cold storage fragment's activity; false does nothing.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.fragments

import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles

class MoreOptionsFileListener(private val cloudFile: CloudRecentFiles, private val coldStorageFragment: CloudColdStorageFragment) : Function1<Boolean, Unit> {
    override fun invoke(open: Boolean) {
        if (open) {
            val moreOptionFileBottomSheetFragment = MoreOptionsFileBottomSheetFragment(
                cloudFile, coldStorageFragment
            )
            moreOptionFileBottomSheetFragment.show(
                coldStorageFragment.requireActivity().supportFragmentManager,
                moreOptionFileBottomSheetFragment.tag
            )
        }
    }
}
