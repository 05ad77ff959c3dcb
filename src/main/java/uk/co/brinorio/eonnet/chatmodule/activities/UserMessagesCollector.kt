package uk.co.brinorio.eonnet.chatmodule.activities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity.Companion.chatViewModel
import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity.Companion.messageListPagingAdapter
import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity.Companion.userDetails

/**
 * Does nothing when userDetails or its userId is null.
 */
fun CoroutineScope.collectUserMessages() = launch {
    userDetails?.userId?.let {

        // The group flag is 1 only when isGroup is 1. collectLatest drops an unfinished
        // submit when newer paging data arrives.
        chatViewModel.getMessages(
            it, if (userDetails?.isGroup != null && userDetails?.isGroup == 1) 1 else 0
        ).collectLatest { data -> messageListPagingAdapter.submitData(data) }
    }
}
