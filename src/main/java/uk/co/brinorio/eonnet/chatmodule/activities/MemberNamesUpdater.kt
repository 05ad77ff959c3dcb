/*
 * Shows the group's member names, joined by commas, as the toolbar status line. It also sets that
 * line to a single line that scrolls as a marquee with no repeat limit.
 */
package uk.co.brinorio.eonnet.chatmodule.activities

import android.text.TextUtils

import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity.Companion.binding
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberListRecord

val memberNamesUpdater = { members: List<ChatGroupMemberListRecord> ->
    val allMembers = java.lang.StringBuilder()
    members.forEachIndexed { index, element ->
        allMembers.append(element.fullName)
        // Adds no separator after the last name, so members A and B give "A, B".
        if (index + 1 != members.size) allMembers.append(", ")
    }
    binding.userStatus = allMembers.toString()

    binding.toolbarOnlinestatus.ellipsize = TextUtils.TruncateAt.MARQUEE
    binding.toolbarOnlinestatus.marqueeRepeatLimit = -1
    binding.toolbarOnlinestatus.isSingleLine = true
    binding.toolbarOnlinestatus.isSelected = true
}
