/*
 * Pushes each loaded PagedList of recent files into the adapter held by the Ref, then tells the
 * folder file list's current adapter to redraw.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.activities

import androidx.paging.PagedList
import kotlin.jvm.internal.Ref
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles
import uk.co.brinorio.eonnet.cloudmodule.view.adapters.CloudRecentAdapter

internal class SetDataCallback(
    private val recentFilesAdapter: Ref.ObjectRef<CloudRecentAdapter>,
    private val activity: CloudFoldersActivity
) :
    (PagedList<CloudRecentFiles>) -> Unit {
        override operator fun invoke(pagedList: PagedList<CloudRecentFiles>) {
            // The Ref's element is read on every call, so the list goes to whichever adapter was
            // stored in it last.
            recentFilesAdapter.element.submitList(pagedList)
            activity.binding.rvFolderFiles.adapter?.notifyDataSetChanged()
        }
}
