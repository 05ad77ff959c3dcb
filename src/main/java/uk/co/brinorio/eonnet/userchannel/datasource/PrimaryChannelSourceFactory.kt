/*
 * Creates primary channel sources for one profile, always with channel id 0. Each new source is
 * posted to primaryChannelDataSource so observers can reach the current source and its
 * channelsLoadState.
 */
package uk.co.brinorio.eonnet.userchannel.datasource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import uk.co.brinorio.eonnet.userchannel.model.PrimaryChannel

class PrimaryChannelSourceFactory(val context: Context, val profileId: String) :
    DataSource.Factory<Int, PrimaryChannel>() {

    val primaryChannelDataSource = MutableLiveData<PrimaryChannelSource>()
    override fun create(): DataSource<Int, PrimaryChannel> {
        val channelDataSource = PrimaryChannelSource(context, profileId, 0)
        primaryChannelDataSource.postValue(channelDataSource)
        return channelDataSource
    }
}
