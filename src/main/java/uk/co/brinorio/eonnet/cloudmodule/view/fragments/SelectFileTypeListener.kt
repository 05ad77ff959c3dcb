/*
 * Passes the chosen file type to the cold storage fragment's file chooser.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.fragments

import uk.co.brinorio.eonnet.cloudmodule.model.CloudFileType

class SelectFileTypeListener(
    private val coldStorageFragment: CloudColdStorageFragment
) : Function1<CloudFileType, Unit> {
    override fun invoke(type: CloudFileType) {
        coldStorageFragment.showFileChooser(type)
    }
}
