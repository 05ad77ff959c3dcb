/*
 * Handles the server's reply to a clear-chat request. On success it clears the stored chat for the
 * current conversation's userId and shows a success toast. Otherwise it shows a generic error.
 */
package uk.co.brinorio.eonnet.chatmodule.activities

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity.Companion.chatViewModel
import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity.Companion.userDetails
import uk.co.brinorio.eonnet.chatmodule.model.MessageListClearResponse
import uk.co.brinorio.eonnet.utils.Utils

class MessageClearResultHandler(
    private val activity: ChatMainActivity,
    ) : (MessageListClearResponse?) -> Unit{
    override fun invoke(result: MessageListClearResponse?) {
        // A null result counts as failure, as does a false status.
        if (result != null && result.status) {
            // With no current userId, the local clear is skipped but the success toast still
            // shows.
            userDetails?.userId?.let {
                chatViewModel.messageRepository.messageDao.clearChat(
                    it
                )
            }
            val mSuccessMessage = activity.getString(R.string.chat_cleared_success_msg)
            Utils.showToast(activity, mSuccessMessage, R.color.colorGreen, R.drawable.ic_checked_icon)
        } else {
            Utils.somethingWentWrong(activity)
        }

    }

}
