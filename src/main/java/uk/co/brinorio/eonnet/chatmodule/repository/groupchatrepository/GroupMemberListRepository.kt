/*
 * Stores and reads the member lists of chat groups through the GroupMemberListDao from the shared
 * LocalDatabase. Reads run synchronously on the caller's thread. insert returns at once and does
 * the write in a coroutine that switches from the main dispatcher to the default one.
 */
package uk.co.brinorio.eonnet.chatmodule.repository.groupchatrepository

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.co.brinorio.eonnet.chatmodule.db.groupchatdb.GroupMemberListDao
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberListRecord
import uk.co.brinorio.eonnet.db.LocalDatabase

class GroupMemberListRepository(application: Application) {

    var application: Application = Application()
    var groupMemberListDao : GroupMemberListDao

    init {
        groupMemberListDao = LocalDatabase.getInstance(application).groupMemberListDao()
    }

    /**
     * The group id is nullable and is passed to the DAO as it is.
     */
    fun getDbGroupMemberList(groupId: Long?): List<ChatGroupMemberListRecord>? {
        return groupMemberListDao.getGroupMemberList(groupId)
    }

    fun insert(groupMemberList: List<ChatGroupMemberListRecord>) {
        CoroutineScope(Dispatchers.Main).launch {
            insertGroupMemberList(groupMemberList)
        }
    }

    suspend fun insertGroupMemberList(groupMemberList: List<ChatGroupMemberListRecord>) {
        withContext(Dispatchers.Default) {
            groupMemberListDao.insertGroupMemberList(groupMemberList)
        }
    }
}
