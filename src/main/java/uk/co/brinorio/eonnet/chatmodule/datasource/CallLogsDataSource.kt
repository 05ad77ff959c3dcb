/*
 * Pages a user's call logs from the server into an Android Paging list, using a server cursor
 * rather than page numbers. Each load builds a request from the stored user id, token, device info
 * and lastindex, then enqueues it. A successful non-empty page moves lastindex to the last
 * record's value and copies the server's hasMore flag. The integer page keys given to the
 * callbacks are only counters, because the request depends on lastindex alone. callLogsLoadState
 * reports loading, empty, loaded and failed states to observers.
 */
package uk.co.brinorio.eonnet.chatmodule.datasource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import uk.co.brinorio.eonnet.api.RetrofitApis
import uk.co.brinorio.eonnet.api.RetrofitClient
import uk.co.brinorio.eonnet.chatmodule.model.CallLogDetails
import uk.co.brinorio.eonnet.chatmodule.model.CallLogslistRequestParams
import uk.co.brinorio.eonnet.chatmodule.model.CallLogslistResponse
import uk.co.brinorio.eonnet.chatmodule.viewmodel.ChatCallsFragmentViewModel
import uk.co.brinorio.eonnet.helpers.USER_LOAD_STATE
import uk.co.brinorio.eonnet.utils.Utils

class CallLogsDataSource (val chatCallsFragmentViewModel: ChatCallsFragmentViewModel,
                          val context: Context) : PageKeyedDataSource<Int, CallLogDetails>() {

    companion object {

        const val PAGE_SIZE = 10

        const val FIRST_PAGE = 1

    }

    /**
     * Copied from the server's flag after each non-empty page; once it is false, loadAfter sends
     * no request.
     */
    var hasMore = true

    // Index of the last loaded record, sent to the server as the paging cursor
    var lastindex = 0L

    /**
     * Updated with postValue, so observers get values on the main thread later, and only the
     * latest of quickly repeated posts may be seen.
     */
    val callLogsLoadState = MutableLiveData<USER_LOAD_STATE>()

    override fun loadInitial(params: LoadInitialParams<Int>,
                             callback: LoadInitialCallback<Int, CallLogDetails>) {


        val callLogsService = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
        // The third argument is 0 in all three loads, so the position of the page comes only from
        // lastindex.
        val callLogsRequestParams = CallLogslistRequestParams(
            Utils.getUserId(context).toLong(), lastindex, 0, Utils.getDeviceInfo(context)
        )

        val callLogsCall = callLogsService.getCallLogs(Utils.getToken(context), callLogsRequestParams)

        // Posted before the call is enqueued, so observers see LOADING before any result state.
        callLogsLoadState.postValue(USER_LOAD_STATE.LOADING)

        callLogsCall.enqueue(object : Callback<CallLogslistResponse> {
            override fun onResponse(call: Call<CallLogslistResponse>, response: Response<CallLogslistResponse>) {

                if (response.isSuccessful) {

                    // Throws if a successful response arrives with no body.
                    val response = response.body()!!

                    val calllogslist = response.data.records

                    if (response.status) {
                        // A null or empty record list gives NODATA and an empty result with no
                        // adjacent keys, so paging asks for no further pages.
                        if (calllogslist.isNullOrEmpty()) {
                            callLogsLoadState.postValue(USER_LOAD_STATE.NODATA)
                            callback.onResult(emptyList(), null, null)
                        } else {
                            callLogsLoadState.postValue(USER_LOAD_STATE.LOADED)
                            // For example, if the last record has lastIndex 57, the next request
                            // sends 57 as its cursor.
                            lastindex = calllogslist[calllogslist.size - 1].lastIndex

                            hasMore = response.data.hasMore

                            // Key 2 lets paging call loadAfter; null ends appending.
                            val next = if (response.data.hasMore) FIRST_PAGE + 1 else null

                            callback.onResult(calllogslist, null, next)

                        }
                    } else {
                        // On a false status only the state changes; the initial callback receives
                        // no result.
                        callLogsLoadState.postValue(USER_LOAD_STATE.LOAD_FAIL)
                    }
                } else {
                    callLogsLoadState.postValue(USER_LOAD_STATE.LOAD_FAIL)
                }
            }

            override fun onFailure(call: Call<CallLogslistResponse>, t: Throwable) {
                // Network or conversion errors only update the state; the callback is not invoked.
                callLogsLoadState.postValue(USER_LOAD_STATE.LOAD_FAIL)
            }
        })

    }

    override fun loadBefore(params: LoadParams<Int>,
                            callback: LoadCallback<Int, CallLogDetails>) {


        val callLogsService = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
        val callLogsRequestParams = CallLogslistRequestParams(
            Utils.getUserId(context).toLong(), lastindex, 0, Utils.getDeviceInfo(context)
        )

        val callLogsCall = callLogsService.getCallLogs(Utils.getToken(context), callLogsRequestParams)

        callLogsCall.enqueue(object : Callback<CallLogslistResponse> {
            override fun onResponse(call: Call<CallLogslistResponse>, response: Response<CallLogslistResponse>) {

                if (response.isSuccessful) {

                    val response = response.body()!!

                    val calllogslist = response.data.records

                    if (response.status) {
                        if (!calllogslist.isNullOrEmpty()) {

                            // Key 3 becomes 2, and key 1 or less becomes 0. The request itself
                            // still sends the current lastindex, not params.key.
                            val key = if (params.key > 1) params.key - 1 else 0

                            // Advancing the shared cursor here also changes where the next
                            // loadAfter request starts.
                            lastindex = calllogslist[calllogslist.size - 1].lastIndex

                            hasMore = response.data.hasMore

                            callback.onResult(calllogslist, key)

                        }
                    }
                }
            }

            override fun onFailure(call: Call<CallLogslistResponse>, t: Throwable) {

            }
        })

    }

    override fun loadAfter(params: LoadParams<Int>,
                           callback: LoadCallback<Int, CallLogDetails>) {

        // When hasMore is false, the method returns without calling the callback.
        if (hasMore) {


            val callLogsService = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
            val callLogsRequestParams = CallLogslistRequestParams(
                Utils.getUserId(context).toLong(), lastindex, 0, Utils.getDeviceInfo(context)
            )

            val callLogsCall = callLogsService.getCallLogs(Utils.getToken(context), callLogsRequestParams)

            callLogsCall.enqueue(object : Callback<CallLogslistResponse> {
                override fun onResponse(call: Call<CallLogslistResponse>, response: Response<CallLogslistResponse>) {

                    if (response.isSuccessful) {

                        val response = response.body()!!

                        val calllogslist = response.data.records

                        if (response.status) {
                            if (!calllogslist.isNullOrEmpty()) {

                                lastindex = calllogslist[calllogslist.size - 1].lastIndex

                                hasMore = response.data.hasMore

                                // For example, key 2 with more data available passes 3 on, while
                                // null stops further appends.
                                val key = if (response.data.hasMore) params.key + 1 else null

                                callback.onResult(calllogslist, key)

                            }
                        }
                    }
                }

                override fun onFailure(call: Call<CallLogslistResponse>, t: Throwable) {
                    // This is the only failure path in loadAfter that reports a state;
                    // unsuccessful or false-status responses return without posting anything.
                    callLogsLoadState.postValue(USER_LOAD_STATE.LOAD_FAIL)
                }
            })

        }
    }

}
