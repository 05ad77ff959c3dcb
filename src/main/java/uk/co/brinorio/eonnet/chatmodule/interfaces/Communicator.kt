/*
 * Hands a single ChatUserDetails object to the implementer of passData.
 */
package uk.co.brinorio.eonnet.chatmodule.interfaces

import uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails

interface Communicator {
    fun passData(userDetails: ChatUserDetails)
}
