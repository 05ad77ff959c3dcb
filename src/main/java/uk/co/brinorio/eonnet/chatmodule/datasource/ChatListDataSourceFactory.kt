/*
 * Creates a new ChatListDataSource each time Paging calls create and posts it to
 * chatListLiveDataSource, so observers can reach the current source and its chatListLoadState.
 */
package uk.co.brinorio.eonnet.chatmodule.datasource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import uk.co.brinorio.eonnet.chatmodule.model.ChatListDetails
import uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatListViewModel

class ChatListDataSourceFactory(
    val chatListViewModel: ChatListViewModel,
    val context: Context
) : DataSource.Factory<Int, ChatListDetails>() {

    val chatListLiveDataSource = MutableLiveData<ChatListDataSource>()
    override fun create(): DataSource<Int, ChatListDetails> {
        val chatListDataSource = ChatListDataSource(chatListViewModel, context)
        chatListLiveDataSource.postValue(chatListDataSource)
        return chatListDataSource
    }
}
