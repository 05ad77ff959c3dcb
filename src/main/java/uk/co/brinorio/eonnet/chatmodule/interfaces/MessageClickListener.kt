/*
 * Five callbacks for interactions with one displayed message. Each receives the clicked view and
 * that message's details, which may be null, so implementers must handle a missing message.
 */
package uk.co.brinorio.eonnet.chatmodule.interfaces

import android.view.View
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails

interface MessageClickListener {
    fun onMessageVideoClick(view: View, messageDetails: MessageDetails?)
    fun onMessageAudioClick(view: View, messageDetails: MessageDetails?)
    fun onMessageClick(view: View, messageDetails: MessageDetails?)
    fun onMessageLongClick(view: View, messageDetails: MessageDetails?)
    fun onMessageAddToContactClick(view: View, messageDetails: MessageDetails?)
}
