/*
 * A callback for a cloud recent file that does nothing when invoked.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.fragments

import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles

object EmptyCloudRecentFilesCallback : (CloudRecentFiles) -> Unit {
    override fun invoke(it: CloudRecentFiles) {
    }
}
