/*
 * Builds a new ChannelSubscribersDataSource on each create and posts it to subscriberDataSource,
 * so observers can reach the current source's subsLoadState. The local val shadows the field, so
 * the qualified this is needed.
 */
package uk.co.brinorio.eonnet.userchannel.datasource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import uk.co.brinorio.eonnet.userprofile.model.User

class ChannelSubscribersDataSourceFactory(
    val context: Context
) : DataSource.Factory<Int, User>() {

    val subscriberDataSource = MutableLiveData<ChannelSubscribersDataSource>()

    override fun create(): DataSource<Int, User> {
        val subscriberDataSource = ChannelSubscribersDataSource(context)
        this@ChannelSubscribersDataSourceFactory.subscriberDataSource.postValue(subscriberDataSource)
        return subscriberDataSource
    }
}
