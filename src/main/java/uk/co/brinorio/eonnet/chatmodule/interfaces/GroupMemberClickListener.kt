/*
 * Callback for a long press on a view that shows one group member record.
 */
package uk.co.brinorio.eonnet.chatmodule.interfaces

import android.view.View
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberListRecord

interface GroupMemberClickListener {
    fun onLongClick(view: View, chatGroupMemberListRecords: ChatGroupMemberListRecord)
}
