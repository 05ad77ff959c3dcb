/*
 * Builds a fresh ChannelDataSource on each create call and publishes it, so observers can reach
 * the current source's load state.
 */
package uk.co.brinorio.eonnet.socialmodule.post.datasource

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import uk.co.brinorio.eonnet.userchannel.model.PrimaryChannel

class ChannelDataSourceFactory(val context: Context, val profileId: String, val channelId: Long ) : DataSource.Factory<Int, PrimaryChannel>() {

    val channelDataSource : MutableLiveData<ChannelDataSource> =  MutableLiveData()

    override fun create(): DataSource<Int, PrimaryChannel> {
        val dataSource = ChannelDataSource(context,profileId, channelId)
        // postValue lets create run off the main thread, and observers get the new source later on
        // the main thread.
        channelDataSource.postValue(dataSource)
        return dataSource
    }
}
