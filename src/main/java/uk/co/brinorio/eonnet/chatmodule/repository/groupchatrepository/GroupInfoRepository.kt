/*
 * Supplies display details for a chat group, preferring the network and keeping a local copy for
 * when the network gives none. getGroupInfo calls the REST service. In the callback it either
 * posts the fresh data to the caller's LiveData and caches it, or posts the cached row for the
 * group if there is one. Cache writes go through insert, which launches a main-dispatcher
 * coroutine that moves the DAO write onto the default dispatcher.
 */
package uk.co.brinorio.eonnet.chatmodule.repository.groupchatrepository

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.chatmodule.db.groupchatdb.GroupInfoDisplayDao
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupInfoDisplayData
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupInfoDisplayRequestParam
import uk.co.brinorio.eonnet.db.LocalDatabase

class GroupInfoRepository {

    var application: Application
    var groupInfoDao: GroupInfoDisplayDao
    var data: ChatGroupInfoDisplayData? = null

    init {
        application = Application()
        groupInfoDao = LocalDatabase.getInstance(application).groupInfoDisplay()
    }
        fun getDbGroupInfo(groupId: Long?): ChatGroupInfoDisplayData? {
            return groupInfoDao.getGroupInfo(groupId)
        }

        fun insert(chatGroupInfo: ChatGroupInfoDisplayData) {
            CoroutineScope(Dispatchers.Main).launch {
                insertChatGroupInfo(chatGroupInfo)
            }
        }


        suspend fun insertChatGroupInfo(chatGroupInfo: ChatGroupInfoDisplayData) {
            withContext(Dispatchers.Default) {
                groupInfoDao.insertGroupInfo(chatGroupInfo)
            }
        }

        /**
         * Results come back only through liveData, using postValue, which works from a background
         * thread as well as the main one. If neither the network nor the cache has data, nothing
         * is posted and the LiveData keeps its previous value.
         */
        fun getGroupInfo(
            token: String,
            groupId: Long?,
            chatGroupInfoDisplayRequestParam: ChatGroupInfoDisplayRequestParam,
            liveData: MutableLiveData<ChatGroupInfoDisplayData?>
        ) {
            RestApiService().chatGroupInfoDisplay(
                token,
                chatGroupInfoDisplayRequestParam
            ) { response ->
                // Fall back to the cached group info when the request gives none (no response, or
                // a refusal such as "not a member" with no data)
                if (response?.data == null) {
                    val dbchatGroupInfoDetails = getDbGroupInfo(groupId)
                    if (dbchatGroupInfoDetails != null) {
                        liveData.postValue(dbchatGroupInfoDetails)
                    }
                } else {
                    liveData.postValue(response.data)
                    // Observers get the data first. The cache write runs afterwards in its own
                    // coroutine.
                    insert(response.data)
                }
            }
        }
}
