/*
 * Backs a contacts list with two paged lists: one from a user chat data source factory, whose data
 * source is created once the list is observed, and one from the local database's user table in
 * pages of 20. Refresh invalidates the factory's current data source so the paged list is rebuilt
 * from a new one.
 */
package uk.co.brinorio.eonnet.chatmodule.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import uk.co.brinorio.eonnet.chatmodule.datasource.UserChatDataSource
import uk.co.brinorio.eonnet.chatmodule.datasource.UserChatDataSourceFactory
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserDetails
import uk.co.brinorio.eonnet.chatmodule.repository.UserRepository
import uk.co.brinorio.eonnet.db.LocalDatabase

open class UserViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Contacts List paging
     */
    private var liveDataSource: LiveData<UserChatDataSource>
    /**
     * Assigned in init; userPagedList keeps the factory given at construction, so reassigning this
     * field changes only which data source refreshChatList invalidates.
     */
    lateinit var userChatDataSourceFactory: UserChatDataSourceFactory

    var userPagedList: LiveData<PagedList<ChatUserDetails>>

    /**
     * Contacts List Database caching
     */
    val userRepository: UserRepository
    val allDBUser: LiveData<PagedList<ChatUserDetails>>

    var isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        userChatDataSourceFactory = UserChatDataSourceFactory(this, application.baseContext)
        liveDataSource = userChatDataSourceFactory.userLiveDataSource

        val pagedListConfig =
            PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(UserChatDataSource.PAGE_SIZE).build()

        userPagedList = LivePagedListBuilder(userChatDataSourceFactory, pagedListConfig).build()


        userRepository = UserRepository(application)


        allDBUser = LivePagedListBuilder(
            LocalDatabase.getInstance(getApplication<Application>())
                .userChatDao().allUserDetail, 20
        ).build()

    }

    fun refreshChatList() {
        // Does nothing when no data source has been created yet, as happens before userPagedList
        // is first observed.
        userChatDataSourceFactory.userLiveDataSource.value?.invalidate()
    }


}
