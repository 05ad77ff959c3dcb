/*
 * On a true result, opens a more-options bottom sheet for the given cloud file and hands it the
 * hot storage fragment. A false result does nothing.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.fragments

import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles

class MoreOptionsFileCallback(
    private val cloudFile: CloudRecentFiles,
    private val fragment: CloudHotStorageFragment,
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            val bottomSheetMoreOptions = MoreOptionsFileBottomSheetFragment(
                cloudFile,
                fragment
            )
            // The sheet is shown through the activity's fragment manager, not the fragment's own.
            bottomSheetMoreOptions.show(
                fragment.requireActivity().supportFragmentManager,
                bottomSheetMoreOptions.tag
            )
        }
    }
}
