/*
 * Builds a TrashFilesSource from the factory's current profile, storage type and folder, and
 * publishes each new source so callers can observe its loadState.
 */
package uk.co.brinorio.eonnet.cloudmodule.db

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles

class TrashFilesSourceFactory(
    val context: Context,
    val profileId: String, var storageType: Int, var folderId: Long
) : DataSource.Factory<Int, CloudRecentFiles>() {

    val trashFilesSource = MutableLiveData<TrashFilesSource>()

    override fun create(): DataSource<Int, CloudRecentFiles> {
        val source = TrashFilesSource(
            context, profileId, storageType, folderId)
        // postValue hands the source to the main thread even when create runs on a background
        // thread.
        trashFilesSource.postValue(source)
        return source
    }
}
