/*
 * Backs the chat list screen with two paged lists: one loaded through a chat list data source
 * factory, which refresh acts on, and one read from the local database's chat list table in pages
 * of 10. The factory-backed list is observed forever from construction by an observer that only
 * logs, so loading starts before any screen observes it, and onCleared removes that observer.
 * Search and contact lookups are passed straight to the chat list and user repositories.
 */
package uk.co.brinorio.eonnet.chatmodule.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import timber.log.Timber

import uk.co.brinorio.eonnet.chatmodule.datasource.ChatListDataSource
import uk.co.brinorio.eonnet.chatmodule.datasource.ChatListDataSourceFactory
import uk.co.brinorio.eonnet.chatmodule.model.ChatListDetails
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails
import uk.co.brinorio.eonnet.chatmodule.repository.ChatListRepository
import uk.co.brinorio.eonnet.chatmodule.repository.UserRepository
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.utils.Utils

class ChatListViewModel(application: Application) : AndroidViewModel(application) {

    var state: MutableLiveData<POST_LOAD_STATE>

    /**
     * Chat list paging
     */
    private var chatListLiveDataSource: LiveData<ChatListDataSource>
    val chatListItemDataSourceFactory: ChatListDataSourceFactory

    var chatListPagedList: LiveData<PagedList<ChatListDetails>>

    /**
     * Chat list database caching
     */
    val chatListRepository: ChatListRepository
    val allDBChatList: LiveData<PagedList<ChatListDetails>>

    val userRepository: UserRepository

    var isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)

    private val chatListObserver =
        Observer<PagedList<ChatListDetails>> { liveChatList -> Timber.d("liveChatList $liveChatList") }

    init {
        chatListItemDataSourceFactory = ChatListDataSourceFactory(this, application.baseContext)

        state = MutableLiveData<POST_LOAD_STATE>()
        userRepository = UserRepository(application)

        chatListLiveDataSource = chatListItemDataSourceFactory.chatListLiveDataSource

        val pagedListConfig =
            PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(ChatListDataSource.PAGE_SIZE).build()

        chatListPagedList =
            LivePagedListBuilder(chatListItemDataSourceFactory, pagedListConfig).build()

        // LivePagedListBuilder creates a data source only once its LiveData is active; this
        // permanent observer makes it active now, and it must be removed in onCleared or it stays
        // registered after the view model is cleared.
        chatListPagedList.observeForever(chatListObserver)


        chatListRepository = ChatListRepository(application)


        // Page size 10 here is separate from ChatListDataSource.PAGE_SIZE, which the
        // factory-backed list uses.
        allDBChatList = LivePagedListBuilder(
            LocalDatabase.getInstance(
                getApplication<Application>()
            ).chatListDao().allChatListDetail,
            10
        )
            .build()
    }

    fun refreshChatlist(context: Context) {
        // With no connection a no-internet notice is shown, and the data source is still
        // invalidated in either case; a null current source leaves nothing to invalidate.
        if (Utils.isNetworkConnected(context) == ConnectivityMode.NONE) {
            Utils.noInternet(context)
        }
        chatListItemDataSourceFactory.chatListLiveDataSource.value?.invalidate()
    }


    fun getSearchedChatList(searchName: String): List<ChatListDetails?> {
        return chatListRepository.getDbSearchChatList(searchName)
    }

    fun getSearchContactList(searchName: String): List<ChatUserDetails>? {
        return userRepository.getSearchUser(searchName)
    }

    fun getAllContactUsers(): List<ChatUserDetails> {
        // A null result from the repository becomes an empty list, so callers never receive null
        // here.
        return userRepository.getDbUser().orEmpty()
    }

    override fun onCleared() {
        chatListPagedList.removeObserver(chatListObserver)
        super.onCleared()
    }

}
