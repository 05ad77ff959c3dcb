/*
 * Gives the paging library a new CloudSearchDataSource on each create() call, built from the
 * factory's current fields, and posts that instance to cloudSearchDataSource so observers can
 * reach the newest one.
 */
package uk.co.brinorio.eonnet.cloudmodule.db

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles

class CloudSearchDataSourceFactory(
        val context: Context,
        val profileId: String,
        var storageType: Int,
        var folderId: Long,
        var keyword: String,
): DataSource.Factory<Int, CloudRecentFiles>()
{
    var cloudSearchDataSource: MutableLiveData<CloudSearchDataSource> = MutableLiveData()
    override fun create(): DataSource<Int, CloudRecentFiles> {
        val cloudSearchDataSource= CloudSearchDataSource(context, profileId, storageType, folderId, keyword)
        this.cloudSearchDataSource.postValue(cloudSearchDataSource)
        return cloudSearchDataSource
    }

    /**
     * Affects only sources created after this call; a source that already exists keeps the keyword
     * it was built with.
     */
    fun setkeyword(keyword: String)
    {
        this.keyword = keyword
    }
}
