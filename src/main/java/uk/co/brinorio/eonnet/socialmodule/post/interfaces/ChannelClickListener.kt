/*
 * Callbacks for picking a channel: a tap on a primary channel, a channel selection with its ids
 * and name, and back navigation.
 */
package uk.co.brinorio.eonnet.socialmodule.post.interfaces

import uk.co.brinorio.eonnet.socialmodule.post.model.AddPostChannelInfo
import uk.co.brinorio.eonnet.userchannel.model.PrimaryChannel

interface ChannelClickListener {

    fun onPrimaryChannelClick(primaryChanel: PrimaryChannel?)

    fun onChannelSelect(addPostChannelInfo: AddPostChannelInfo?, channelName: String?)

    fun onBackPressed()
}
