/*
 * Callback contract for handing a list of chat users to another component.
 */
package uk.co.brinorio.eonnet.chatmodule.utils

import uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails

interface Communicator {
    fun passDataCom(usersList: List<ChatUserDetails>)
}
