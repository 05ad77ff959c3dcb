/*
 * Feeds a Paging list with the channels the current user is subscribed to, fetching each page from
 * the channelSubscribed endpoint through Retrofit. The page keys given to Paging only count pages
 * (0, 1, 2). What the server actually pages on is lastIndex, a cursor taken from the last record
 * of each response and sent with the next request. Every load reads and rewrites that one field,
 * so pages have to arrive in order. subsLoadState tells observers, reached through the factory,
 * how the first page went and whether a later page failed.
 */
package uk.co.brinorio.eonnet.userprofile.db

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import retrofit2.Call
import retrofit2.Response

import timber.log.Timber

import uk.co.brinorio.eonnet.api.RetrofitApis
import uk.co.brinorio.eonnet.api.RetrofitClient
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.userchannel.model.ChannelSubscribersListParam
import uk.co.brinorio.eonnet.userprofile.model.ChannelSubscribedListResponse
import uk.co.brinorio.eonnet.userprofile.model.SubscribedChannel
import uk.co.brinorio.eonnet.utils.Utils

class ChannelSubscribedDataSource(
    val context: Context
) : PageKeyedDataSource<Int, SubscribedChannel>() {

    /**
     * One Retrofit service is built when the source is created and is reused by all three loads.
     */
    val service: RetrofitApis = RetrofitClient.ServiceBuilder.buildService(
        RetrofitApis::class.java
    )
    /**
     * Cursor sent to the server: 0 asks for the start of the list, and after each non-empty
     * response it holds the lastIndex of that response's final record.
     */
    var lastIndex = 0L
    /**
     * Starts as LOADING; loadInitial changes it to NODATA, LOADED or LOAD_FAIL, and a later page
     * that fails posts LOAD_FAIL.
     */
    var subsLoadState = MutableLiveData<POST_LOAD_STATE>(POST_LOAD_STATE.LOADING)

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, SubscribedChannel>
    ) {
        // The request carries the cursor rather than a page key, so a new source (lastIndex 0)
        // starts from the beginning.
        val param = ChannelSubscribersListParam(
            Utils.getUserId(context), lastIndex, Utils.getDeviceInfo(
                context
            )
        )

        service.channelSubscribed(Utils.getToken(context), param)
            .enqueue(object : retrofit2.Callback<ChannelSubscribedListResponse> {
                override fun onResponse(
                    call: Call<ChannelSubscribedListResponse>,
                    response: Response<ChannelSubscribedListResponse>
                ) {
                    if (response.isSuccessful) {
                        val responseItems: List<SubscribedChannel> =
                            response.body()?.data!!.records
                        Timber.d("subscribersList load initial response $response")

                        // An empty first page is reported as NODATA but is still passed to the
                        // callback below, so Paging receives an empty list.
                        if (responseItems.isNullOrEmpty()) {
                            subsLoadState.postValue(POST_LOAD_STATE.NODATA)
                        } else {
                            subsLoadState.postValue(POST_LOAD_STATE.LOADED)
                            // Example: if the last record has lastIndex 57, the next loadAfter
                            // sends 57 as its cursor.
                            lastIndex = responseItems[responseItems.size - 1].lastIndex
                        }

                        val hasMore = response.body()?.data?.hasMore
                        // There is no previous key because this is the top of the list; when the
                        // server reports hasMore, the next key is FIRST_PAGE + 1 (1), otherwise
                        // null tells Paging the list is complete.
                        callback.onResult(
                            responseItems,
                            null,
                            if (hasMore!!) FIRST_PAGE + 1 else null
                        )

                    } else {
                        // A non-2xx reply leaves the callback uncalled, so observers learn of it
                        // only through LOAD_FAIL.
                        subsLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
                    }
                }

                override fun onFailure(call: Call<ChannelSubscribedListResponse>, t: Throwable) {
                    subsLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
                    Timber.d("subscribersList load initial failure $t")
                }

            })
    }

    /**
     * Loads the page after the last one delivered, using the cursor left by the previous load
     * rather than params.key.
     */
    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SubscribedChannel>
    ) {
        val param = ChannelSubscribersListParam(
            Utils.getUserId(context), lastIndex, Utils.getDeviceInfo(
                context
            )
        )

        service.channelSubscribed(Utils.getToken(context), param)
            .enqueue(object : retrofit2.Callback<ChannelSubscribedListResponse> {
                override fun onResponse(
                    call: Call<ChannelSubscribedListResponse>,
                    response: Response<ChannelSubscribedListResponse>
                ) {
                    if (response.isSuccessful) {
                        val responseItems: List<SubscribedChannel>? =
                            response.body()?.data!!.records
                        // An empty page returns without calling the callback, so nothing is
                        // appended and lastIndex keeps its old value.
                        if (responseItems.isNullOrEmpty()) {
                            return
                        }
                        lastIndex = responseItems[responseItems.size - 1].lastIndex
                        Timber.d("subscribersList load after ${responseItems.size} \n$responseItems")

                        val hasMore = response.body()?.data?.hasMore
                        // Keys just count up: key 1 with hasMore true gives next key 2.
                        callback.onResult(
                            responseItems, if (hasMore!!) params.key + 1 else null
                        )

                    }
                }

                override fun onFailure(call: Call<ChannelSubscribedListResponse>, t: Throwable) {
                    // Here a failure shows only through subsLoadState; the callback is not called.
                    subsLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
                }

            })

    }

    /**
     * Sends the current lastIndex cursor, as the other loads do, and delivers the result under a
     * key derived from params.key.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SubscribedChannel>
    ) {
        val param = ChannelSubscribersListParam(
            Utils.getUserId(context), lastIndex, Utils.getDeviceInfo(
                context
            )
        )
        service.channelSubscribed(Utils.getToken(context), param)
            .enqueue(object : retrofit2.Callback<ChannelSubscribedListResponse> {
                override fun onResponse(
                    call: Call<ChannelSubscribedListResponse>,
                    response: Response<ChannelSubscribedListResponse>
                ) {
                    if (response.isSuccessful) {
                        val responseItems: List<SubscribedChannel>? =
                            response.body()?.data!!.records
                        // Previous page key never goes below the first page
                        val previousKey = if (params.key > 1) params.key - 1 else 0
                        // Overwrites the shared cursor with this page's last record, so a
                        // following load continues from here.
                        lastIndex = responseItems?.get(responseItems.size - 1)?.lastIndex!!
                        Timber.d("subscribersList load before ${responseItems?.size} \n$responseItems")
                        callback.onResult(responseItems, previousKey)
                    }
                }

                override fun onFailure(call: Call<ChannelSubscribedListResponse>, t: Throwable) {

                }

            })

    }

    companion object {
        const val PAGE_SIZE = 10
        /**
         * Key of the first page; loadInitial derives the second page's key from it.
         */
        const val FIRST_PAGE = 0
    }

}
