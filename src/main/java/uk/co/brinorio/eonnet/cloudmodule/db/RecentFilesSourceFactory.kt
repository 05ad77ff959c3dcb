/*
 * Gives the paging library a fresh RecentFilesSource on each create() call using the current
 * storageType and folderId, and posts each instance to recentFilesSource so callers can reach the
 * newest one.
 */
package uk.co.brinorio.eonnet.cloudmodule.db

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles

class RecentFilesSourceFactory(
        val context: Context,
        val profileId: String,
        var storageType: Int,
        var folderId: Long
        ) : DataSource.Factory<Int, CloudRecentFiles>() {
    val recentFilesSource = MutableLiveData<RecentFilesSource>()
    override fun create(): DataSource<Int, CloudRecentFiles> {
        val source = RecentFilesSource(context, profileId, storageType, folderId)
        recentFilesSource.postValue(source)
        return source
    }
}
