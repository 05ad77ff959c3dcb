/*
 * Handler for a CloudRecentFiles item that does nothing, for callers that require one.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.activities

import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles

internal object NoOpCloudRecentFilesCallback: (CloudRecentFiles) -> Unit {
    override operator fun invoke(it: CloudRecentFiles) {
    }
}
