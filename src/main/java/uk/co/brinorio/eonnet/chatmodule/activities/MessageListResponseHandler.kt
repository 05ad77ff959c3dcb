/*
 * Handles one page of the message history reply and stores its records in the local repository. If
 * more pages remain, it asks the activity for the next one. On the last page it requests the read
 * status of the first record and scrolls the list to position 0, both from a task posted to the
 * main thread.
 */
package uk.co.brinorio.eonnet.chatmodule.activities

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity.Companion.binding
import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity.Companion.chatViewModel
import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity.Companion.userDetails
import uk.co.brinorio.eonnet.chatmodule.model.MessageReadStatusRequestParam
import uk.co.brinorio.eonnet.chatmodule.model.MessageResponseData
import uk.co.brinorio.eonnet.utils.Utils

class MessageListResponseHandler(
    private val lastIndex: Long,
    private val activity: ChatMainActivity,
    private val msgOrder: Int
) :
    (MessageResponseData?) -> Unit {
    override fun invoke(response: MessageResponseData?) {

        if (response != null && response.status) {
            chatViewModel.messageRepository.insertMessagelist(response.data.records)
            if (response.data.hasMore) {
                // Keep paging from the last received message
                val messageLastId =
                    response.data.records[response.data.records.size - 1].messageId
                // Requests the next page from the last record's messageId and passes msgOrder on
                // unchanged. Paging repeats until hasMore is false.
                activity.getMessageList(messageLastId,msgOrder)
            } else {
                // Posted to the main looper, so the view-model call and the RecyclerView scroll
                // run on the UI thread whatever thread delivered this reply.
                Handler(Looper.getMainLooper()).post(Runnable {
                    // An empty last page skips both the read-status request and the scroll.
                    if(response.data.records.isNotEmpty()){
                        val messageId =  response.data.records[0].messageId
                        // Queries the read status of record 0. Its result is only logged.
                        chatViewModel.getMessageReadStatus(activity, MessageReadStatusRequestParam(messageId,Utils.getUserId(activity).toLong(),userDetails?.userId,userDetails?.isGroup,Utils.getDeviceInfo(activity))){
                            val data = it?.data
                            val seenStatus = data?.seenStatus
                            Log.d("MessageReadStatus", "Message Read Response "+seenStatus)
                        }
                        // Scrolls right after starting the read-status request, without waiting
                        // for its reply.
                        binding.chatRecyclerView.scrollToPosition(0)
                    }

                })
            }
        } else {
            // A null reply or a false status stops paging and shows a short generic error toast.
            Toast.makeText(
                activity, activity.getString(R.string.somethingWentWrong),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
