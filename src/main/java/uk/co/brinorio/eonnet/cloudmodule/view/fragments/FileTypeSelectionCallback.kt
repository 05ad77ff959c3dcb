/*
 * Forwards a selected cloud file type to the hot storage fragment, which opens its file chooser
 * for that type.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.fragments

import uk.co.brinorio.eonnet.cloudmodule.model.CloudFileType

class FileTypeSelectionCallback(
    private val fragment: CloudHotStorageFragment
) : (CloudFileType) -> Unit {
    override fun invoke(type: CloudFileType) {
        fragment.showFileChooser(type)
    }
}
