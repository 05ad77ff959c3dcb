/*
 * Builds a fresh GroupMemberListDataSource each time Paging asks for one, with the same view
 * model, context, user and group. Each new instance is posted to groupMemberListLiveDataSource, so
 * code holding the factory can reach the current source's load state and member count.
 */
package uk.co.brinorio.eonnet.chatmodule.datasource.groupchatdatasource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberListRecord
import uk.co.brinorio.eonnet.chatmodule.viewmodel.groupchatviewmodel.GroupInfoDisplayViewModel

class GroupMemberListDataSourceFactory(
    val groupInfoDisplayViewModel:
    GroupInfoDisplayViewModel,
    val context: Context,
    val userId: String,
    val groupId: Long?
) :
    DataSource.Factory<Int, ChatGroupMemberListRecord>() {

    val groupMemberListLiveDataSource = MutableLiveData<GroupMemberListDataSource>()


    /**
     * Called again after each invalidation, so the LiveData always ends up pointing at the newest
     * instance.
     */
    override fun create(): DataSource<Int, ChatGroupMemberListRecord> {

        val groupMemberListDataSource = GroupMemberListDataSource(groupInfoDisplayViewModel,context,userId,
            groupId)

        groupMemberListLiveDataSource.postValue(groupMemberListDataSource)

        return groupMemberListDataSource

    }

}
