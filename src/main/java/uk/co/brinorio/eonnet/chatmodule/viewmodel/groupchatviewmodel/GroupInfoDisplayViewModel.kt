/*
 * Backs a group-info screen. Group details reach groupInfoLiveData through the repository, and a
 * network-paged member list comes from the data source factory. A second paged list reads the same
 * group's members from the local database. The member count follows whichever network data source
 * is current and is copied into mutableGroupMemberCount by an observer that is registered in init
 * and removed in onCleared. Exit, make-admin and remove-member calls go straight to RestApiService
 * and hand the response to the caller's callback.
 */
package uk.co.brinorio.eonnet.chatmodule.viewmodel.groupchatviewmodel

import android.app.Application
import android.content.Context
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.chatmodule.datasource.groupchatdatasource.GroupMemberListDataSource
import uk.co.brinorio.eonnet.chatmodule.datasource.groupchatdatasource.GroupMemberListDataSourceFactory
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupExitRequestParam
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupExitResponse
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupInfoDisplayData
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupInfoDisplayRequestParam
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMakeAdminRequestParam
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMakeAdminResponse
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberListRecord
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberRemoveRequestParam
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberRemoveResponse
import uk.co.brinorio.eonnet.chatmodule.repository.groupchatrepository.GroupInfoRepository
import uk.co.brinorio.eonnet.chatmodule.repository.groupchatrepository.GroupMemberListRepository
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.utils.Utils

class GroupInfoDisplayViewModel(application: Application,val userId: String, val groupId:Long)
    :AndroidViewModel(application) {
    /**
     * Filled by GroupInfoRepository when getGroupInfo runs, not by a return value.
     */
    val groupInfoLiveData=MutableLiveData<ChatGroupInfoDisplayData?>()
    var isRefreshingList= MutableLiveData<Boolean>(false)
    /**
     * Set only by memberCountObserver; postValue lets the count arrive from a background thread.
     */
    val mutableGroupMemberCount = MutableLiveData<Long>()
    var groupMemberListDataSourceFactory: GroupMemberListDataSourceFactory
    private var liveDataSource: MutableLiveData<GroupMemberListDataSource>
    var groupMemberPagedList: LiveData<PagedList<ChatGroupMemberListRecord>>
    var groupMemberCount: LiveData<Long>
    private val memberCountObserver: Observer<Long>

    val groupmemberListRepository:GroupMemberListRepository
    val allDBGroupMemberList: LiveData<PagedList<ChatGroupMemberListRecord>>
    val groupInfoDisplayRepository: GroupInfoRepository

    init{
        groupMemberListDataSourceFactory =
                GroupMemberListDataSourceFactory(this,application.baseContext,userId,groupId)
        liveDataSource = groupMemberListDataSourceFactory.groupMemberListLiveDataSource
        // With placeholders off, the list holds only loaded rows, and pages are sized by the data
        // source's own PAGE_SIZE.
        val config = PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(GroupMemberListDataSource.PAGE_SIZE)
                .build()

        groupMemberPagedList = LivePagedListBuilder<Int, ChatGroupMemberListRecord>(groupMemberListDataSourceFactory, config)
                .build()


        // Follows the member count of whichever data source is current
        groupMemberCount = Transformations.switchMap(groupMemberListDataSourceFactory.groupMemberListLiveDataSource) {
            // When an invalidated source is replaced in the factory's LiveData, switchMap drops
            // the old count and starts following the new source's count.
            it.memberCount
        }
        memberCountObserver = Observer {
            Log.d("memberCount"," $it")
            mutableGroupMemberCount.postValue(it)
        }
        // observeForever has no lifecycle owner, so this registration stays active until onCleared
        // removes it.
        groupMemberCount.observeForever(memberCountObserver)

        groupmemberListRepository= GroupMemberListRepository(application)
        // Room-backed paging source limited to this groupId, paged in tens rather than PAGE_SIZE.
        val dataSource = LocalDatabase.getInstance(getApplication()).groupMemberListDao().getGroupMemberListDetails(groupId)
        allDBGroupMemberList= LivePagedListBuilder<Int,ChatGroupMemberListRecord>(dataSource,10)
            .build()
        groupInfoDisplayRepository= GroupInfoRepository()
    }

    fun getGroupInfo(token: String,chatGroupInfoDisplayRequestParam: ChatGroupInfoDisplayRequestParam){
        // The result is posted into groupInfoLiveData for observers rather than returned.
        groupInfoDisplayRepository.getGroupInfo(token,groupId,chatGroupInfoDisplayRequestParam,groupInfoLiveData)
    }

    fun exitGroup(context: Context,
                 chatGroupExitRequestParam: ChatGroupExitRequestParam,
                 onResult: (ChatGroupExitResponse?) -> Unit){
        // A new service instance is made per call; the token is read from the given context each
        // time.
        val apiService = RestApiService()
        // The response may be null and is passed to onResult unchanged.
        apiService.chatGroupExit(Utils.getToken(context),chatGroupExitRequestParam) {
            onResult(it)
        }
    }

    fun makeAdmin(context: Context,
                 chatGroupMakeAdminRequestParam: ChatGroupMakeAdminRequestParam,
                 onResult: (ChatGroupMakeAdminResponse?) -> Unit){
        val apiService = RestApiService()
        apiService.chatGroupMakeAdmin(Utils.getToken(context),chatGroupMakeAdminRequestParam) {
            onResult(it)
        }
    }

    fun removeGroupMember(context: Context,
                 chatGroupMemberRemoveRequestParam: ChatGroupMemberRemoveRequestParam,
                 onResult: (ChatGroupMemberRemoveResponse?) -> Unit){
        val apiService = RestApiService()
        apiService.chatGroupRemoveMember(Utils.getToken(context),chatGroupMemberRemoveRequestParam) {
            onResult(it)
        }
    }

    fun refreshGroupInfo(context:Context) {

        val status = Utils.isNetworkConnected(context)

        // When offline, a no-connection notice is shown and the method returns early.
        if (status == ConnectivityMode.NONE) {
            Utils.noInternet(context)
            return
        }

    }

    fun refreshGroupMemberList(context: Context) {

        val status = Utils.isNetworkConnected(context)

        // Offline refreshes stop here, so the current page data stays on screen.
        if (status == ConnectivityMode.NONE) {
            Utils.noInternet(context)
            return
        }
        // Invalidating the current source makes LivePagedListBuilder request a fresh one from the
        // factory and reload from the start. If no source has been created yet, the value is null
        // and nothing happens.
        groupMemberListDataSourceFactory.groupMemberListLiveDataSource.value?.invalidate()

    }

    override fun onCleared() {
        // Removing the observer here keeps the forever-registered observer from outliving the view
        // model.
        groupMemberCount.removeObserver(memberCountObserver)
        super.onCleared()
    }
}
