/*
 * Does nothing with the folder it receives; invoke has an empty body.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.fragments

import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles

//folder more option listener
object MoreOptionsFolderSheetCallback : Function1<CloudRecentFiles, Unit> {
    override fun invoke(recentFolder: CloudRecentFiles){
    }
}
