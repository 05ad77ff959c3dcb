/*
 * Callback that receives the group member records a call action applies to.
 */
package uk.co.brinorio.eonnet.chatmodule.interfaces

import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberListRecord

interface CallActionClickListener {
    fun onCallActionClick(usersList:List<ChatGroupMemberListRecord>)
}
