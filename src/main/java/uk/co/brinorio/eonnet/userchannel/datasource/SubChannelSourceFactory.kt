/*
 * Builds sub-channel sources for the channel currently held in channelId and posts each new one to
 * subChannelDataSource. channelId is read when create runs, so a change only affects sources
 * created afterwards.
 */
package uk.co.brinorio.eonnet.userchannel.datasource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import uk.co.brinorio.eonnet.userchannel.model.SubChannel

class SubChannelSourceFactory(
    val context: Context,
    val profileId: String,
    var channelId: Long
) : DataSource.Factory<Int, SubChannel>() {
    val subChannelDataSource = MutableLiveData<SubChannelSource>()
    override fun create(): DataSource<Int, SubChannel> {
        val channelDataSource = SubChannelSource(context, profileId, channelId)
        subChannelDataSource.postValue(channelDataSource)
        return channelDataSource
    }

    // Distinct JVM name so it does not clash with the property setter
    @JvmName("setChannelId1")
    fun setChannelId(channelId: Long) {
        // An existing source keeps the channel id it was built with.
        this.channelId = channelId
    }
}
