/*
 * Builds a new ChannelSubscribedDataSource each time Paging asks for one and posts it to
 * subscribedChannelDataSource, so observers can follow the current source's subsLoadState.
 */
package uk.co.brinorio.eonnet.userprofile.db

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import uk.co.brinorio.eonnet.userprofile.model.SubscribedChannel

class ChannelSubscribedDataSourceFactory(
    val context: Context
) : DataSource.Factory<Int, SubscribedChannel>() {
    val subscribedChannelDataSource = MutableLiveData<ChannelSubscribedDataSource>()
    override fun create(): DataSource<Int, SubscribedChannel> {
        val subsDataSource = ChannelSubscribedDataSource(context)
        subscribedChannelDataSource.postValue(subsDataSource)

        return subsDataSource
    }
}
