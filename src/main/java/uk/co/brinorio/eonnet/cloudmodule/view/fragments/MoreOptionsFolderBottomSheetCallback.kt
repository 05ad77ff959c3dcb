/*
 * A callback object whose invoke ignores the given entry and does nothing.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.fragments

import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles

object MoreOptionsFolderBottomSheetCallback : Function1<CloudRecentFiles, Unit> {
    override fun invoke(p1: CloudRecentFiles) {
    }
}
