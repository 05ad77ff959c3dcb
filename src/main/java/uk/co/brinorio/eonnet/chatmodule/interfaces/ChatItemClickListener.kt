/*
 * Callback for a tap on a view tied to one chat user's details.
 */
package uk.co.brinorio.eonnet.chatmodule.interfaces

import android.view.View
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails

interface ChatItemClickListener {
    fun onViewClick(view: View, userDetails: ChatUserDetails)
}
