/*
 * Passes the chosen CloudFileType on to CloudFoldersActivity.showFileChooser, so it fits a
 * (CloudFileType) -> Unit parameter.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.activities

import uk.co.brinorio.eonnet.cloudmodule.model.CloudFileType

internal class ShowFileChooserCallback(
    val activity: CloudFoldersActivity
) :
    (CloudFileType) -> Unit {
        override operator fun invoke(type: CloudFileType) {
            activity.showFileChooser(type)
        }
}
