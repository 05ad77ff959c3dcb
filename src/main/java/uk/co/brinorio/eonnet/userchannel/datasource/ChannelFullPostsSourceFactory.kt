/*
 * Builds a new ChannelFullPostsSource from the factory's current settings each time the Paging
 * library asks for one. Every source it creates is posted to fullPostsDataSource, so callers can
 * reach the source that is currently live.
 */
package uk.co.brinorio.eonnet.userchannel.datasource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails

class ChannelFullPostsSourceFactory(val context: Context, var primaryId: Long, var subId: Long,
                                    var lastIndex: Long, var postTypes: String, var profileId: String): DataSource.Factory<Int, PostDetails>() {

    val fullPostsDataSource = MutableLiveData<ChannelFullPostsSource>()

    override fun create(): DataSource<Int, PostDetails> {
        val networkDataSource = ChannelFullPostsSource(context, primaryId, subId,
            lastIndex, postTypes, profileId)
        fullPostsDataSource.postValue(networkDataSource)
        return networkDataSource
    }

    /**
     * setIndex and setPostTypeFilter only affect sources made by later create calls; an existing
     * source keeps the values it was built with.
     */
    fun setIndex(lastIndex: Long) {
        this.lastIndex = lastIndex
    }

    fun setPostTypeFilter(postTypes: String) {
        this.postTypes = postTypes
    }
}
