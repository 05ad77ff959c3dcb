/*
 * Callbacks for selecting a primary or sub channel, long-pressing a channel and clicking a post by
 * position.
 */
package uk.co.brinorio.eonnet.userchannel.util

import android.view.View
import uk.co.brinorio.eonnet.userchannel.model.PrimaryChannel
import uk.co.brinorio.eonnet.userchannel.model.SubChannel

interface ChannelInterface {
    fun onPrimaryChannelSelected(primaryChannel: PrimaryChannel)
    fun onSubChannelSelected(subChannel: SubChannel)
    /**
     * The implementer reports the chosen item back through onResult; the id and name may be null.
     */
    fun onChannelLongClick(
        view: View,
        channelId: Long?,
        channelName: String?,
        primaryChannel: Boolean,
        onResult: (item: String) -> Unit
    )
    fun onPostClick(position:Int)
}
