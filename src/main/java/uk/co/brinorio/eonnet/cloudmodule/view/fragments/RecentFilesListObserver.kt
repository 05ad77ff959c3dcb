/*
 * Hands each new paged list of recent files to the recent-files adapter, then makes the cold
 * storage folders list redraw all its rows, if that list has an adapter.
 */
package uk.co.brinorio.eonnet.cloudmodule.view.fragments

import androidx.paging.PagedList

import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles
import uk.co.brinorio.eonnet.cloudmodule.view.adapters.CloudRecentAdapter

class RecentFilesListObserver(
    private val recentFilesAdapter: CloudRecentAdapter,
    private val coldStorageFragment: CloudColdStorageFragment
) : Function1<PagedList<CloudRecentFiles>, Unit> {
    override fun invoke(pagedList: PagedList<CloudRecentFiles>) {
        recentFilesAdapter.submitList(pagedList)
        coldStorageFragment.binding.rvCloudColdFolders.adapter?.notifyDataSetChanged()
    }
}
