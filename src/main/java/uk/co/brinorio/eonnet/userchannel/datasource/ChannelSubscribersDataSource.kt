/*
 * Pages the current user's channel subscribers into the Paging library. Page keys are page
 * numbers, and the server cursor is the lastIndex field of the last User received. Each load sends
 * the user id, the shared lastIndex and device info with the token from Utils through
 * channelSubscribersList, then passes the records to the Paging callback, while subsLoadState
 * reports the outcome. Unlike the posts source, it keeps no accumulated list and no hasMore gate.
 * loadAfter therefore always calls the server and stops only when a page comes back empty or the
 * server reports no more.
 */
package uk.co.brinorio.eonnet.userchannel.datasource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import uk.co.brinorio.eonnet.api.RetrofitApis
import uk.co.brinorio.eonnet.api.RetrofitClient
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.userchannel.model.ChannelSubscribersListParam
import uk.co.brinorio.eonnet.userchannel.model.ChannelSubscribersListResponse
import uk.co.brinorio.eonnet.userprofile.model.User
import uk.co.brinorio.eonnet.utils.Utils

class ChannelSubscribersDataSource(
    val context: Context
) : PageKeyedDataSource<Int, User>() {

    /**
     * Cursor sent as lastIndex. It starts at 0 and is replaced by the lastIndex of the final User
     * on each non-empty page.
     */
    var lastIndex = 0L

    /**
     * Starts as LOADING, so observers show a loading state before the first response arrives.
     */
    var subsLoadState: MutableLiveData<POST_LOAD_STATE> = MutableLiveData(POST_LOAD_STATE.LOADING)

    val service: RetrofitApis = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)

    /**
     * Requests with the current cursor, which is 0 for a fresh source. An empty or null page posts
     * NODATA and leaves the cursor alone. Otherwise it posts LOADED and moves the cursor, and the
     * records are then delivered with a null previous key.
     */
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, User>
    ) {
        val param = ChannelSubscribersListParam(
            userId = Utils.getUserId(context),
            lastIndex = lastIndex,
            deviceInfo = Utils.getDeviceInfo(context)
        )

        service.channelSubscribersList(Utils.getToken(context), param)
            .enqueue(object : Callback<ChannelSubscribersListResponse> {
                override fun onFailure(call: Call<ChannelSubscribersListResponse>, t: Throwable) {
                    subsLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
                    Timber.d("subscribersList load initial failure $t")
                }

                override fun onResponse(
                    call: Call<ChannelSubscribersListResponse>,
                    response: Response<ChannelSubscribersListResponse>
                ) {
                    if (response.isSuccessful) {
                        val data = response.body()!!
                        val subscribersList = data.data.records
                        Timber.d("subscribersList load initial response $response")
                        if (subscribersList.isNullOrEmpty()) {
                            subsLoadState.postValue(POST_LOAD_STATE.NODATA)
                        } else {
                            subsLoadState.postValue(POST_LOAD_STATE.LOADED)

                            lastIndex = subscribersList[subscribersList.size - 1].lastIndex
                        }
                        var nextPageNumber: Int? = null
                        // The next key is FIRST_PAGE + 1 = 1 while the server reports more,
                        // otherwise null so that forward paging ends.
                        if (data.data.hasMore)
                            nextPageNumber = FIRST_PAGE + 1
                        callback.onResult(subscribersList, null, nextPageNumber)
                    } else {
                        // A non-successful HTTP status is reported as LOAD_FAIL and its code is
                        // logged.
                        subsLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
                        Timber.d("subscribersList load initial error ${response.code()}")
                    }
                }
            })
    }

    /**
     * Continues from the cursor left by the previous page and does not check any stored hasMore
     * flag first.
     */
    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, User>
    ) {
        val param = ChannelSubscribersListParam(
            userId = Utils.getUserId(context),
            lastIndex = lastIndex,
            deviceInfo = Utils.getDeviceInfo(context)
        )

        service.channelSubscribersList(Utils.getToken(context), param)
            .enqueue(object : Callback<ChannelSubscribersListResponse> {
                override fun onResponse(
                    call: Call<ChannelSubscribersListResponse>,
                    response: Response<ChannelSubscribersListResponse>
                ) {
                    if (response.isSuccessful) {
                        val data = response.body()!!
                        val subscribersList = data.data.records
                        // An empty or null page delivers an empty result with a null next key,
                        // which ends forward paging without moving the cursor.
                        if (subscribersList.isNullOrEmpty())
                            return callback.onResult(emptyList(), null)

                        // For example, a page whose last User has lastIndex 120 makes the next
                        // request start after 120.
                        lastIndex = subscribersList[subscribersList.size - 1].lastIndex
                        Timber.d("subscribersList load after ${subscribersList.size} \n$subscribersList")
                        var nextPageNumber: Int? = null
                        if (data.data.hasMore)
                            // The requested key plus one; key 1 becomes 2 while the server reports
                            // more.
                            nextPageNumber = params.key + 1
                        callback.onResult(subscribersList, nextPageNumber)

                    }
                }

                override fun onFailure(call: Call<ChannelSubscribersListResponse>, t: Throwable) {
                    subsLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
                    Timber.d("subscribersList load after failure $t")
                }
            })
    }

    /**
     * Sends the same forward-cursored request as loadAfter. It moves the cursor to the last record
     * and reports a previous key one lower than requested, stopping at 0.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, User>
    ) {
        val param = ChannelSubscribersListParam(
            userId = Utils.getUserId(context),
            lastIndex = lastIndex,
            deviceInfo = Utils.getDeviceInfo(context)
        )
        service.channelSubscribersList(Utils.getToken(context), param)
            .enqueue(object : Callback<ChannelSubscribersListResponse> {
                override fun onResponse(
                    call: Call<ChannelSubscribersListResponse>,
                    response: Response<ChannelSubscribersListResponse>
                ) {
                    if (response.isSuccessful) {
                        val data = response.body()!!
                        val subscribersList = data.data.records

                        // Key 3 gives 2, and key 1 or 0 gives 0.
                        val previousKey = if (params.key > 1) params.key - 1 else 0
                        lastIndex = subscribersList[subscribersList.size - 1].lastIndex
                        Timber.d("subscribersList load before ${subscribersList.size} \n$subscribersList")

                        callback.onResult(subscribersList, previousKey)

                    }
                }

                override fun onFailure(call: Call<ChannelSubscribersListResponse>, t: Throwable) {
                }
            })
    }

    /**
     * FIRST_PAGE is the base page number; loadInitial derives its next key from it.
     */
    companion object {
        const val FIRST_PAGE = 0
        const val PAGE_SIZE = 10
    }
}
