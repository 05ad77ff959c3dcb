/*
 * Creates a new ChannelPostsSource on each create call from its current channel, sub-channel,
 * filter and profile, then posts it to channelPostsDataSource so observers can reach that source's
 * state. The setters change only the values read by the next create, so the current source must be
 * invalidated before a change takes effect.
 */
package uk.co.brinorio.eonnet.userchannel.datasource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails

class ChannelPostsSourceFactory(
    val context: Context,
    var primaryId: Long,
    var subId: Long,
    var postTypes: String,
    var profileId: String
) : DataSource.Factory<Int, PostDetails>() {

    val channelPostsDataSource = MutableLiveData<ChannelPostsSource>()

    override fun create(): DataSource<Int, PostDetails> {
        val channelPostsSource =
            ChannelPostsSource(context, primaryId, subId, postTypes, profileId)
        channelPostsDataSource.postValue(channelPostsSource)
        return channelPostsSource
    }

    fun setPostTypeFilter(postTypes: String) {
        this.postTypes = postTypes
    }

    fun setChannelId(primaryId: Long, subId: Long) {
        this.primaryId = primaryId
        this.subId = subId
    }
}
