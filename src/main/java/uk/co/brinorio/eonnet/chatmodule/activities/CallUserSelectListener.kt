/*
 * Turns a chosen list of group members into call participants, then opens the call screen through
 * the shared chat view model with the signed-in user as the caller.
 */
package uk.co.brinorio.eonnet.chatmodule.activities

import android.view.View

import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity.Companion.chatViewModel
import uk.co.brinorio.eonnet.chatmodule.interfaces.CallActionClickListener
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberListRecord
import uk.co.brinorio.eonnet.chatmodule.videocall.model.CallerInfo
import uk.co.brinorio.eonnet.chatmodule.videocall.model.MemberDetails

class CallUserSelectListener(
    private val view: View
) : CallActionClickListener {
    override fun onCallActionClick(usersList: List<ChatGroupMemberListRecord>) {
        val membersList: ArrayList<MemberDetails> = ArrayList()
            // Each member becomes a MemberDetails with its userId as text, an empty second field
            // and its avatar. Input order is kept, and an empty input gives an empty member list.
            for (i in 0 until usersList.size) {
                membersList.add(
                    MemberDetails(
                        usersList[i].userId.toString(),
                        "",
                        usersList[i].avatar
                    )
                )
            }


        // The caller fields are null while the view model holds no user.
        val callerInfo = CallerInfo(
            chatViewModel.user.value
                ?.userId, chatViewModel.user.value?.fullName, chatViewModel.user.value?.userAvatar,
            membersList
        )
        chatViewModel.openCallScreen(view, callerInfo,1)

    }

}
