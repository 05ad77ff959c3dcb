/*
 * Pages a group's member list from the server for the Paging library and writes each received page
 * to a local store, which is read back when the first load fails. loadInitial asks for the first
 * page with cursor 0. loadAfter and loadBefore resend the same request with locLastIndex, which
 * each non-empty page moves to its last record's lastIndex, so the integer page keys only tell
 * Paging whether to go on. Each request reads the cursor left by the response before it, so a page
 * follows only the one received last. Results also reach callers through two LiveData fields: the
 * load state and the server's total member count.
 */
package uk.co.brinorio.eonnet.chatmodule.datasource.groupchatdatasource

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import uk.co.brinorio.eonnet.api.RetrofitApis
import uk.co.brinorio.eonnet.api.RetrofitClient
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberListRecord
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberListRequestParam
import uk.co.brinorio.eonnet.chatmodule.model.groupchatmodel.ChatGroupMemberListResponse
import uk.co.brinorio.eonnet.chatmodule.repository.groupchatrepository.GroupMemberListRepository
import uk.co.brinorio.eonnet.chatmodule.viewmodel.groupchatviewmodel.GroupInfoDisplayViewModel
import uk.co.brinorio.eonnet.helpers.GROUP_MEMBER_LIST_LOAD_STATE
import uk.co.brinorio.eonnet.utils.Utils

class GroupMemberListDataSource(
    val groupInfoDisplayViewModel:
    GroupInfoDisplayViewModel,
    var context: Context,
    val userId: String,
    val groupId: Long?
) :
    PageKeyedDataSource<Int, ChatGroupMemberListRecord>() {

    /**
     * Cursor for the next request, taken from the lastIndex of the last record received, or the
     * highest one among the cached rows a failed initial load shows. It is narrowed with toInt()
     * when sent, so values beyond Int range do not survive.
     */
    var locLastIndex = 0L

    /**
     * Moves to LOADING when loadInitial starts, then to LOADED, NODATA or LOAD_FAIL; loadAfter
     * posts only LOAD_FAIL, on a failed request, and never LOADED.
     */
    val chatGroupMemberListLoadState = MutableLiveData<GROUP_MEMBER_LIST_LOAD_STATE>()
    /**
     * Latest hasMore flag from the server, written by loadInitial and loadAfter only; paging
     * forward actually stops through the null next key they return.
     */
    var hasMore: Boolean = true

    /**
     * Write side of the cache: each accepted page is inserted through this instance, while the
     * failure fallback reads through the view model's own repository.
     */
    val groupMemberListRepository = GroupMemberListRepository(groupInfoDisplayViewModel.getApplication())


    /**
     * Total members in the group as the server reports it; posted before the empty-list check, so
     * a reply with no members still updates it.
     */
    val memberCount = MutableLiveData<Long>()


    companion object {
        const val PAGE_SIZE = 10
        const val FIRST_PAGE = 0
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ChatGroupMemberListRecord>
    ) {

        // The first request always starts at cursor 0, whatever value locLastIndex holds.
        val requestParams = ChatGroupMemberListRequestParam(
            userId = userId,
            lastIndex = 0,
            groupId = groupId,
            deviceInfo = Utils.getDeviceInfo(context)
        )

        val service = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)

        val call = service.chatGroupMemberList(Utils.getToken(context), requestParams)

        // Posted before the call is queued, so observers can show progress until the callback
        // posts a final state.
        chatGroupMemberListLoadState.postValue(GROUP_MEMBER_LIST_LOAD_STATE.GROUP_MEMBER_LOADING)

        call.enqueue(object : Callback<ChatGroupMemberListResponse> {
            override fun onResponse(
                call: Call<ChatGroupMemberListResponse>,
                response: Response<ChatGroupMemberListResponse>
            ) {


                    // A non-2xx reply, like a body whose status is false, is sent into onFailure,
                    // so every rejected first load falls back to the cache.
                    if (response.isSuccessful) {

                        val responseBody = response.body()!!

                        if (responseBody.status.not()) {

                            onFailure(call, Throwable("status false"))
                            return
                        }


                        memberCount.postValue(responseBody.data.records.memberCount)


                        val list = responseBody.data.records.memberList

                        // An empty page posts NODATA and returns without calling callback.onResult
                        // and without touching the cache or the cursor.
                        if (list.isNullOrEmpty()) {

                            chatGroupMemberListLoadState.postValue(GROUP_MEMBER_LIST_LOAD_STATE.GROUP_MEMBER_NODATA)

                            return
                        }


                        chatGroupMemberListLoadState.postValue(GROUP_MEMBER_LIST_LOAD_STATE.GROUP_MEMBER_LOADED)

                        Log.d("GroupMemberList ", "load initial response $response")

                        Log.d(
                            "GroupMemberList ",
                            "load initial ${list.size} \n$list"
                        )

                        // If the page's last record has lastIndex 14, the next loadAfter sends
                        // lastIndex = 14 to get the records after it.
                        locLastIndex = list[list.size - 1].lastIndex

                        hasMore = responseBody.data.hasMore

                        // No previous key is given; next key 1 starts loadAfter, which counts keys
                        // 1, 2, 3 while the server is steered only by locLastIndex.
                        callback.onResult(list, null, if (responseBody.data.hasMore) 1 else null)


                        // Cached after the page goes to Paging, so the fallback in onFailure can
                        // show it when a later first load fails.
                        groupMemberListRepository.insert(list)

                    } else onFailure(call, Throwable("HTTP ${response.code()}"))

            }

            // Also called directly from onResponse for HTTP errors and status false; the Throwable
            // only carries the reason for the log line.
            override fun onFailure(call: Call<ChatGroupMemberListResponse>, t: Throwable) {

                chatGroupMemberListLoadState.postValue(GROUP_MEMBER_LIST_LOAD_STATE.GROUP_MEMBER_LOAD_FAIL)

                // On a failed load, falls back to the rows cached for this group by earlier
                // successful loads.
                val response = groupInfoDisplayViewModel.groupmemberListRepository.getDbGroupMemberList(
                    groupId = groupId
                )

                // With no cached rows, LOAD_FAIL is followed by NODATA; since postValue can
                // replace a value that is still pending, observers may see only NODATA.
                if (response.isNullOrEmpty()) {

                    chatGroupMemberListLoadState.postValue(GROUP_MEMBER_LIST_LOAD_STATE.GROUP_MEMBER_NODATA)
                } else locLastIndex = response.maxOf { it.lastIndex }
                // Cached rows, or an empty list, are delivered with next key 1 either way, so
                // Paging may still call loadAfter from the cursor taken from the cache, or from 0
                // when the cache is empty.
                callback.onResult(
                    response.orEmpty(), null,
                    1
                )


                Log.d("GroupMemberList ", "load initial failure $t")


            }
        })
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ChatGroupMemberListRecord>
    ) {

        // Sends the same cursor as loadAfter; the page key only decides the key handed back to
        // Paging.
        val requestParam = ChatGroupMemberListRequestParam(
            userId = userId,
            groupId = groupId,
            lastIndex = locLastIndex.toInt(),
            deviceInfo = Utils.getDeviceInfo(context)
        )

        RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
            .chatGroupMemberList(Utils.getToken(context), requestParam)
            .enqueue(object : Callback<ChatGroupMemberListResponse> {
                override fun onResponse(
                    call: Call<ChatGroupMemberListResponse>,
                    response: Response<ChatGroupMemberListResponse>
                ) {

                    if (response.isSuccessful) {

                        val responseBody = response.body()!!

                        if (responseBody.status.not()) {

                            return
                        }

                        memberCount.postValue(responseBody.data.records.memberCount)

                        val list = responseBody.data.records.memberList

                        if (list.isNullOrEmpty()) {

                            return
                        }

                        // Previous key is one below the current key, floored at 0: key 3 gives 2,
                        // while key 1 or 0 gives 0.
                        val position = if (params.key > 1) params.key - 1 else 0

                        locLastIndex = list[list.size - 1].lastIndex

                        Log.d(
                            "GroupMemberList ",
                            "load before ${list.size} \n$list"
                        )

                        callback.onResult(list, position)

                      groupMemberListRepository.insert(list)


                    }

                }

                override fun onFailure(call: Call<ChatGroupMemberListResponse>, t: Throwable) {


                }

            })

    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ChatGroupMemberListRecord>
    ) {

        // Asks for the records after the last one received, using locLastIndex narrowed to Int.
        val requestParam = ChatGroupMemberListRequestParam(
            userId = userId,
            groupId = groupId,
            lastIndex = locLastIndex.toInt(),
            deviceInfo = Utils.getDeviceInfo(context)
        )

        RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
            .chatGroupMemberList(Utils.getToken(context), requestParam)
            .enqueue(object : Callback<ChatGroupMemberListResponse> {
                override fun onResponse(
                    call: Call<ChatGroupMemberListResponse>,
                    response: Response<ChatGroupMemberListResponse>
                ) {

                    if (response.isSuccessful) {

                        val responseBody = response.body()!!

                        if (responseBody.status.not()) {

                            return
                        }

                        memberCount.postValue(responseBody.data.records.memberCount)

                        val list = responseBody.data.records.memberList

                        if (list.isNullOrEmpty()) {

                            return
                        }

                        // The cursor moves only for non-empty pages, so an empty reply leaves the
                        // next request at the same position.
                        locLastIndex = list[list.size - 1].lastIndex

                        Log.d(
                            "GroupMemberList ",
                            "load after ${list.size} \n$list"
                        )

                        hasMore = responseBody.data.hasMore

                        // Next key counts up from the incoming key, so key 1 returns 2; null, when
                        // hasMore is false, ends paging forward.
                        callback.onResult(
                            list,
                            if (responseBody.data.hasMore) params.key + 1 else null
                        )

                        groupMemberListRepository.insert(list)

                    }

                }

                override fun onFailure(call: Call<ChatGroupMemberListResponse>, t: Throwable) {

                    // A failed later page only posts LOAD_FAIL and, unlike loadInitial, does not
                    // read the cache.
                    chatGroupMemberListLoadState.postValue(GROUP_MEMBER_LIST_LOAD_STATE.GROUP_MEMBER_LOAD_FAIL)

                }

            })

    }

}
