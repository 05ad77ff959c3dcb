/*
 * Pages a chat message list from the server into the older Paging library, making one enqueued
 * Retrofit call per load. loadInitial asks from cursor 0. Each later load sends the lastindex
 * taken from the final record of the newest page, so the shared lastindex and hasMore fields carry
 * state from one load to the next and rely on loads finishing in order. Records go back through
 * the Paging callbacks, while messageLoadState publishes loaded, empty or failed status for
 * observers. The integer page keys only count pages, and the server is paged by the cursor.
 */
package uk.co.brinorio.eonnet.chatmodule.datasource

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import uk.co.brinorio.eonnet.api.RetrofitApis
import uk.co.brinorio.eonnet.api.RetrofitClient
import uk.co.brinorio.eonnet.chatmodule.model.MessageDetails
import uk.co.brinorio.eonnet.chatmodule.model.MessageListRequestparam
import uk.co.brinorio.eonnet.chatmodule.model.MessageResponseData
import uk.co.brinorio.eonnet.chatmodule.repository.MessageRepository
import uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatViewModel
import uk.co.brinorio.eonnet.helpers.MESSAGE_LOAD_STATE
import uk.co.brinorio.eonnet.utils.Utils
import android.content.Context

class MessageListDataSource(val chatViewModel: ChatViewModel, val context: Context, val profileId:Long?)
    : PageKeyedDataSource<Int, MessageDetails>() {

    /**
     * Cursor sent with each later request. It is set from the lastIndex of the last record in the
     * most recent page.
     */
    var lastindex:Long = 0L

    val messageListRepository: MessageRepository
    /**
     * Mirrors the server's hasMore flag from the latest non-empty page of loadInitial or
     * loadAfter, and is true before any load; loadBefore leaves it unchanged.
     */
    var hasMore:Boolean = true
    /**
     * Written with postValue, which works from any thread; if several values are posted before the
     * main thread runs, observers see only the last one.
     */
    val messageLoadState=MutableLiveData<MESSAGE_LOAD_STATE>()

    init {
        messageListRepository= MessageRepository((chatViewModel).getApplication())
    }

    companion object {
        const val PAGE_SIZE = 10
        /**
         * Key of the initial page, so the first forward key handed to the paging library is
         * FIRST_PAGE + 1 = 2.
         */
        const val FIRST_PAGE = 1
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, MessageDetails>
    ) {
                // The cursor argument here is always 0L, unlike loadBefore and loadAfter, which
                // send whatever lastindex the previous load left behind.
                var requestparam: MessageListRequestparam =
                    MessageListRequestparam(
                        Utils.getUserId(context),
                        profileId,
                        0,
                        0,
                        0L, Utils.getDeviceInfo(context)
                    )
                var request = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
                request.getMessageList(Utils.getToken(context),requestparam).enqueue(object : Callback<MessageResponseData> {
                    override fun onResponse(
                        call: Call<MessageResponseData>,
                        response: Response<MessageResponseData>
                    ) {
                        // A non-2xx response is routed into onFailure with a Throwable carrying
                        // the HTTP code, so it publishes MESSAGE_LOAD_FAIL and yields an empty
                        // initial page, as a network failure does.
                        if (response.isSuccessful) {
                            var output = response.body()!!
                            var messageList: List<MessageDetails> = output.data.records
                            if (messageList.isNotEmpty()) {
                                messageLoadState.postValue(MESSAGE_LOAD_STATE.MESSAGE_LOADED)
                                Log.d(
                                    "messageList ",
                                    "load initial " + messageList.size+" \n"+messageList
                                );
                                // Sets the cursor for the next request: if the last record of this
                                // page has lastIndex 57, the following loadAfter sends 57.
                                lastindex= messageList.get(messageList.size-1).lastIndex
                                hasMore=output.data.hasMore

                                // A null prevKey tells the paging library there is nothing before
                                // this page; the next key is 2 when the server reports more and
                                // null otherwise, which ends forward paging.
                                callback.onResult(messageList, null, if(output.data.hasMore) FIRST_PAGE + 1 else null)
                            } else {
                                messageLoadState.postValue(MESSAGE_LOAD_STATE.MESSAGE_NODATA)
                                // An empty first page posts MESSAGE_NODATA and passes null for
                                // both keys, so this source loads nothing more.
                                callback.onResult(emptyList(), null, null)
                            }
                        } else onFailure(call, Throwable("HTTP ${response.code()}"))
                    }

                    override fun onFailure(call: Call<MessageResponseData>, t: Throwable) {
                        messageLoadState.postValue(MESSAGE_LOAD_STATE.MESSAGE_LOAD_FAIL)
                        // Failure also delivers an empty page with no keys, so this data source
                        // stops paging after a failed first load.
                        callback.onResult(emptyList(), null, null)
                    }
                })
    }

    /**
     * Sends the same lastindex cursor as loadAfter, so the key affects only the adjacent key
     * handed back, not which records are requested.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, MessageDetails>) {
            var requestparam: MessageListRequestparam =
                MessageListRequestparam(
                    Utils.getUserId(context),
                    profileId,
                    0,
                    0,
                    lastindex, Utils.getDeviceInfo(context)
                )

            var request = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
            request.getMessageList(Utils.getToken(context),requestparam).enqueue(object : Callback<MessageResponseData> {

                    override fun onResponse(
                        call: Call<MessageResponseData>,
                        response: Response<MessageResponseData>) {
                        if (response.isSuccessful) {
                            var output = response.body()!!
                            var inboxMessageList:List<MessageDetails> = output.data.records
                            if(!inboxMessageList.isEmpty()) {
                                // Steps the key down by one but not below 0: key 3 gives 2, while
                                // keys 1 or lower give 0.
                                var adjacentKey =
                                    if (params.key > 1) params.key - 1 else 0
                                lastindex = inboxMessageList.get(inboxMessageList.size-1).lastIndex
                                Log.d(
                                    "userList ",
                                    "load before " + inboxMessageList.size+" \n"+inboxMessageList
                                )
                                callback.onResult(inboxMessageList,adjacentKey)
                            }
                        }
                    }

                    override fun onFailure(call: Call<MessageResponseData>, t: Throwable) {
                    }
                })
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, MessageDetails>) {
        // Reuses the lastindex cursor left by the last load. params.key plays no part in the
        // request.
        var requestparam: MessageListRequestparam =
            MessageListRequestparam(
                Utils.getUserId(context),
                profileId,
                0,
                0,
                lastindex, Utils.getDeviceInfo(context)
            )
        var request = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
        request.getMessageList(Utils.getToken(context),requestparam).enqueue(object : Callback<MessageResponseData> {

                override fun onResponse(
                    call: Call<MessageResponseData>,
                    response: Response<MessageResponseData>
                ) {
                    if (response.isSuccessful) {
                        var output = response.body()!!
                        var messageList: List<MessageDetails> = output.data.records
                        // When the page is empty, lastindex and hasMore keep their earlier values.
                        if (!messageList.isEmpty()) {
                            lastindex = messageList.get(messageList.size-1).lastIndex
                            hasMore=output.data.hasMore
                            // With params.key 2 and hasMore true the next key is 3; hasMore false
                            // passes null and ends forward loading.
                            callback.onResult(messageList, if(output.data.hasMore) params.key + 1 else null)
                        }
                    }
                }

                override fun onFailure(call: Call<MessageResponseData>, t: Throwable) {
                    messageLoadState.postValue(MESSAGE_LOAD_STATE.MESSAGE_LOAD_FAIL)
                }
            })
    }
}
