/*
 * Feeds a server-backed chat list into the Paging library, using integer page keys that start at
 * FIRST_PAGE. Every load sends the user id, the lastindex cursor and device info with the token,
 * then copies pinChat and muteChat from the local database onto each record. It then sorts the
 * records by pinChat descending, hands the page to the paging callback and stores it through
 * ChatListRepository. The server cursor, not the page key, decides what is fetched, so each load
 * depends on lastindex left by the one before it. Initial-load progress is posted to
 * chatListLoadState, and hasMore from the latest response gates loadAfter.
 */
package uk.co.brinorio.eonnet.chatmodule.datasource

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import retrofit2.Call
import retrofit2.Response

import timber.log.Timber

import uk.co.brinorio.eonnet.api.RetrofitApis
import uk.co.brinorio.eonnet.api.RetrofitClient
import uk.co.brinorio.eonnet.chatmodule.model.ChatListDetails
import uk.co.brinorio.eonnet.chatmodule.model.ChatListRequestBodyParam
import uk.co.brinorio.eonnet.chatmodule.model.ChatListResponse
import uk.co.brinorio.eonnet.chatmodule.repository.ChatListRepository
import uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatListViewModel
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.helpers.CHAT_LIST_LOAD_STATE
import uk.co.brinorio.eonnet.utils.Utils

/**
 * Holds its own cursor and flag, so each new instance (one per factory create call) starts again
 * from lastindex 0 with hasMore true.
 */
class ChatListDataSource(val chatListViewModel: ChatListViewModel, val context: Context) :
    PageKeyedDataSource<Int, ChatListDetails>() {

    companion object {
        const val FIRST_PAGE = 1
        const val PAGE_SIZE = 10
    }

    /**
     * This cursor is shared by all three loads. It is 0 for the first request, then becomes the
     * lastIndex of the final item of each loaded page, or of the oldest cached row a failed initial
     * load shows.
     */
    var lastindex: Long = 0
    /**
     * Set from data.hasMore on each successful non-empty response. A failed initial load leaves it
     * unchanged, so a new instance keeps true.
     */
    var hasMore = true

    /**
     * postValue lets Retrofit's callback set this from any thread. Values posted in quick
     * succession can merge, so observers may see only the last one, for example NODATA rather than
     * LOAD_FAIL on a failure with an empty cache.
     */
    val chatListLoadState = MutableLiveData<CHAT_LIST_LOAD_STATE>()

    /**
     * Used here only to insert pages. The failure path reads cached rows through the view model's
     * own chatListRepository instead.
     */
    val chatListRepository = ChatListRepository(chatListViewModel.getApplication())

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, ChatListDetails>
    ) {

        // For a fresh instance, lastindex is 0 here, which asks for the first page.
        val chatListRequestBody = ChatListRequestBodyParam(
            Utils.getUserId(context),
            lastindex,
            Utils.getDeviceInfo(context)
        )

        val chatListCall: Call<ChatListResponse> =
            RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java).getChatList(
                Utils.getToken(context),
                chatListRequestBody
            )

        // LOADING is posted before the request is queued, so observers see it before any result or
        // failure state.
        chatListLoadState.postValue(CHAT_LIST_LOAD_STATE.CHAT_LIST_LOADING)
        chatListCall.enqueue(object : retrofit2.Callback<ChatListResponse> {

            override fun onFailure(call: Call<ChatListResponse>, t: Throwable) {

                // On failure the cached rows are shown instead. FIRST_PAGE + 1 is still passed as
                // the next key, so paging goes on to call loadAfter from the oldest cached row.
                chatListLoadState.postValue(CHAT_LIST_LOAD_STATE.CHAT_LIST_LOAD_FAIL)

                // Cached rows are passed on as read: they are not re-sorted by pinChat and do not
                // get the flag overlay.
                val chatList = chatListViewModel.chatListRepository.getDbChatList()

                if (chatList.isEmpty()) {
                    chatListLoadState.postValue(CHAT_LIST_LOAD_STATE.CHAT_LIST_NODATA)
                } else lastindex = chatList.minOf { it.lastIndex }

                // A null previous key tells Paging there is nothing before the first page.
                callback.onResult(
                    chatList,
                    null,
                    FIRST_PAGE + 1
                )
                Timber.d("ChatList load initial failure $t")
            }

            override fun onResponse(
                call: Call<ChatListResponse>,
                response: Response<ChatListResponse>
            ) {

                if (response.isSuccessful) {
                    response.body()!!.let {


                        val records: List<ChatListDetails> = it.data.records

                        Timber.tag("chat-list-1").e(records.toString())

                        // An empty first page ends the initial load with an empty list.
                        if (records.isEmpty()) {
                            chatListLoadState.postValue(CHAT_LIST_LOAD_STATE.CHAT_LIST_NODATA)
                            callback.onResult(emptyList(), null, null)
                            return
                        } else {
                            //restore pinChat and muteChat saved in the local db
                            records.forEach { v ->
                                val userChatListDb = LocalDatabase.getInstance(context)
                                    .chatListDao().getUserDetails(v.userId)
                                if (userChatListDb.isNotEmpty()) {
                                    v.pinChat = userChatListDb[0].pinChat
                                    v.muteChat = userChatListDb[0].muteChat
                                }
                            }
                        }

                        // sortedByDescending is stable, so records with equal pinChat keep their
                        // server order. For example, server order A, B(pinned), C gives B, A, C.
                        val list: List<ChatListDetails> = records.sortedByDescending { item ->
                            item.pinChat
                        }

                        Timber.tag("chat-list").e(list.toString())



                        chatListLoadState.postValue(CHAT_LIST_LOAD_STATE.CHAT_LIST_LOADED)

                        Timber.d("chatList load initial response $response")
                        Timber.d("chatList load initial ${list.size} \n$list")


                        // records was checked non-empty above, so this index is valid. It is read
                        // from records, so it is the last item in server order.
                        lastindex = records[records.size - 1].lastIndex
                        hasMore = it.data.hasMore
                        // Example: if hasMore is true, the next key is 2. If it is false, null
                        // ends forward paging.
                        val next: Int? = if (it.data.hasMore) FIRST_PAGE + 1 else null
                        callback.onResult(
                            list,
                            null,
                            next
                        )
                        // The stored rows carry the restored flags and the pinChat order, and they
                        // are inserted after the page is handed to Paging.
                        chatListRepository.insert(list)
                    }
                } else {
                    // A non-2xx reply takes the same path as a network failure. For example, HTTP
                    // 500 shows the cached rows and logs "HTTP 500".
                    onFailure(call, Throwable("HTTP ${response.code()}"))
                }
            }
        })
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ChatListDetails>
    ) {
        val chatListRequestBody =
            ChatListRequestBodyParam(
                Utils.getUserId(context),
                lastindex,
                Utils.getDeviceInfo(context)
            )
        RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java).getChatList(
            Utils.getToken(
                context
            ), chatListRequestBody
        ).enqueue(object : retrofit2.Callback<ChatListResponse> {
            @SuppressLint("BinaryOperationInTimber")
            override fun onResponse(
                call: Call<ChatListResponse>,
                response: Response<ChatListResponse>
            ) {
                if (response.isSuccessful) {

                    response.body()!!.let {


                        val records: List<ChatListDetails> = it.data.records

                        Timber.tag("chat-list-2").e(records.toString())

                        if (records.isEmpty()) {
                            return
                        } else {
                            //restore pinChat and muteChat saved in the local db
                            records.forEach { v ->
                                val userChatListDb = LocalDatabase.getInstance(context)
                                .chatListDao().getUserDetails(v.userId)
                                if (userChatListDb.isNotEmpty()) {
                                    v.pinChat = userChatListDb[0].pinChat
                                    v.muteChat = userChatListDb[0].muteChat
                                }
                            }
                        }

                        val list: List<ChatListDetails> = records.sortedByDescending { item ->
                            item.pinChat
                        }


                        // Example: key 3 gives 2, and key 1 or lower gives 0.
                        val key = if (params.key > 1) params.key - 1 else 0
                        // The cursor is read from the last item of the pinChat-sorted list.
                        lastindex = list[list.size - 1].lastIndex
                        hasMore = it.data.hasMore
                        Timber.d("chatList load before ${list.size} \n$list")
                        callback.onResult(list, key)
                        chatListRepository.insert(list)
                    }

                }
            }

            override fun onFailure(call: Call<ChatListResponse>, t: Throwable) {}
        })
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, ChatListDetails>
    ) {
        // If the last response said no more records, no request is sent.
        if (!hasMore) {
            return

        }
        // The cursor is whatever the previous successful load or the failed initial load left.
        val chatListRequestBody =
            ChatListRequestBodyParam(
                Utils.getUserId(context),
                lastindex,
                Utils.getDeviceInfo(context)
            )
        RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java).getChatList(
            Utils.getToken(
                context
            ), chatListRequestBody
        ).enqueue(object : retrofit2.Callback<ChatListResponse> {

            override fun onResponse(
                call: Call<ChatListResponse>,
                response: Response<ChatListResponse>
            ) {
                if (response.isSuccessful) {
                    response.body()!!.let {


                        val records: List<ChatListDetails> = it.data.records

                        Timber.tag("chat-list-3").e(records.toString())

                        if (records.isEmpty()) {
                            return
                        } else {
                            //restore pinChat and muteChat saved in the local db
                            records.forEach { v ->
                                val userChatListDb = LocalDatabase.getInstance(context)
                                    .chatListDao().getUserDetails(v.userId)
                                if (userChatListDb.isNotEmpty()) {
                                    v.pinChat = userChatListDb[0].pinChat
                                    v.muteChat = userChatListDb[0].muteChat
                                }
                            }
                        }

                        val list: List<ChatListDetails> = records.sortedByDescending { item ->
                            item.pinChat
                        }

                        // The cursor comes from the last record in server order, before sorting.
                        lastindex = records[records.size - 1].lastIndex

                        Timber.d("chatList load after ${list.size} \n$list")

                        hasMore = it.data.hasMore
                        // Example: key 2 with hasMore true gives 3. With hasMore false it gives
                        // null, which stops further loadAfter calls.
                        val next: Int? = if (it.data.hasMore) params.key + 1 else null
                        callback.onResult(
                            list,
                            next
                        )
                        chatListRepository.insert(list)
                    }
                }
            }

            override fun onFailure(call: Call<ChatListResponse>, t: Throwable) {
                // Only the state is posted here. No cached rows are shown, and the callback is not
                // called.
                chatListLoadState.postValue(CHAT_LIST_LOAD_STATE.CHAT_LIST_LOAD_FAIL)
                Timber.d("ChatList load after failure $t")
            }
        })
    }

}
