/*
 * On a true result, opens the folder more-options bottom sheet for the given cloud folder, passing
 * the hot storage fragment. An empty trailing lambda is passed as the sheet's final argument. A
 * false result does nothing.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.fragments

import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles

class MoreOptionsFolderCallback(
    private val cloudFolder: CloudRecentFiles,
    private val fragment: CloudHotStorageFragment,
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (result) {
            val bottomSheetMoreOptions = MoreOptionsFolderBottomSheetFragment(
                cloudFolder,
                fragment,
            ){ }
            bottomSheetMoreOptions.show(
                fragment.requireActivity().supportFragmentManager,
                bottomSheetMoreOptions.tag
            )
        }
    }
}
