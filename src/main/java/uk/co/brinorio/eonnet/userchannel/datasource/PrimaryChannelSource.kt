/*
 * Pages a user's primary channel list from the server into the Paging library, using a cursor
 * rather than page numbers on the wire. Each load builds a ChannelListParam from the stored user
 * id and device info, the given profileId and channelId, and the current lastIndex. It sends that
 * with the stored token through an asynchronous Retrofit call. A non-empty page moves lastIndex to
 * its last item's id and refreshes hasMore, so the next request carries that id. The integer page
 * keys handed back only number pages for the Paging library and are never sent. Initial loads also
 * report progress through channelsLoadState.
 */
package uk.co.brinorio.eonnet.userchannel.datasource

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import uk.co.brinorio.eonnet.api.RetrofitApis
import uk.co.brinorio.eonnet.api.RetrofitClient
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.userchannel.model.ChannelListParam
import uk.co.brinorio.eonnet.userchannel.model.PrimaryChannel
import uk.co.brinorio.eonnet.userchannel.model.PrimaryChannelListResponse
import uk.co.brinorio.eonnet.utils.Utils

class PrimaryChannelSource(val context: Context, val profileId: String, val channelId: Long) : PageKeyedDataSource<Int, PrimaryChannel>() {


    /**
     * Cursor shared by all three load methods: the id of the last item of the most recent
     * non-empty page. 0 is what the first request sends. Because every response writes it, the
     * order in which responses arrive decides what the next request asks for.
     */
    var lastIndex: Long = 0
    /**
     * Copied from the server's hasMore flag after each non-empty page; loadAfter sends no request
     * once it is false.
     */
    var hasMore = true
    val service = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
    /**
     * Written with postValue, so it can be set from Retrofit's callback thread; only loadInitial
     * writes to it.
     */
    val channelsLoadState = MutableLiveData<POST_LOAD_STATE>()

    companion object {
        // Key of the initial page; loadInitial hands FIRST_PAGE + 1, that is 1, as the next key
        // when the server reports more.
        const val FIRST_PAGE = 0
        const val PAGE_SIZE = 10
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, PrimaryChannel>
    ) {
        val primaryChannelsParam = ChannelListParam(
            userId = Utils.getUserId(context),
            profileId = profileId,
            channelId = channelId,
            lastIndex = lastIndex,
            deviceInfo = Utils.getDeviceInfo(context)
        )

        val call =
            service.getPrimaryChannelList(Utils.getToken(context), primaryChannelsParam)

        // LOADING is posted before the request is queued; of the outcomes below, only a non-empty
        // page follows it with LOADED.
        channelsLoadState.postValue(POST_LOAD_STATE.LOADING)
        call.enqueue(object : Callback<PrimaryChannelListResponse> {
            override fun onFailure(call: Call<PrimaryChannelListResponse>, t: Throwable) {
                Log.d("primary channels ", "load initial failure $t")
                // A network failure still completes the initial load, with an empty list and no
                // key in either direction.
                callback.onResult(emptyList(), null, null)
            }

            override fun onResponse(
                call: Call<PrimaryChannelListResponse>,
                response: Response<PrimaryChannelListResponse>
            ) {
                if (response.isSuccessful) {
                    val primaryChannelListResponse = response.body()!!
                    val primaryChannels = primaryChannelListResponse.data.primaryChannelList
                    // A null or empty list ends the load here with an empty page, without posting
                    // LOADED.
                    if (primaryChannels.isNullOrEmpty())
                        return callback.onResult(emptyList(), null, null)
                    // Example: a page whose items have ids 41, 42, 45 sets lastIndex to 45, and
                    // the next request sends 45.
                    lastIndex = primaryChannels[primaryChannels.size - 1].id
                    hasMore = primaryChannelListResponse.data.hasMore
                    // The previous key is null because nothing comes before the first page. The
                    // next key is 1 only when the server reports more; otherwise paging stops
                    // after this page.
                    callback.onResult(
                        primaryChannels,
                        null,
                        if (primaryChannelListResponse.data.hasMore) FIRST_PAGE + 1 else null
                    )
                    channelsLoadState.postValue(POST_LOAD_STATE.LOADED)
                } else {
                    Log.d("primary channels", "response failed")
                    // A non-2xx status is handled like a failure: an empty initial page with no
                    // keys.
                    callback.onResult(emptyList(), null, null)
                }
            }

        })
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PrimaryChannel>
    ) {
        // When the last page reported no more items, this returns without a request and without
        // calling the callback.
        if (hasMore) {
            val primaryChannelsParam = ChannelListParam(
                userId = Utils.getUserId(context),
                profileId = profileId,
                channelId = channelId,
                lastIndex = lastIndex,
                deviceInfo = Utils.getDeviceInfo(context)
            )
            Log.d("primary channels param", primaryChannelsParam.toString())

            val call =
                service.getPrimaryChannelList(Utils.getToken(context), primaryChannelsParam)
            call.enqueue(object : Callback<PrimaryChannelListResponse> {
                override fun onFailure(call: Call<PrimaryChannelListResponse>, t: Throwable) {
                    Log.d("primary Channels ", "failure $t")
                }

                override fun onResponse(
                    call: Call<PrimaryChannelListResponse>,
                    response: Response<PrimaryChannelListResponse>
                ) {
                    if (response.isSuccessful) {
                        val primaryChannelListResponse = response.body()!!
                        val primaryChannels = primaryChannelListResponse.data.primaryChannelList
                        // An empty page ends appending, because the null next key tells the Paging
                        // library that no page follows.
                        if (primaryChannels.isNullOrEmpty())
                            return callback.onResult(emptyList(), null)
                        lastIndex = primaryChannels[primaryChannels.size - 1].id

                        hasMore = primaryChannelListResponse.data.hasMore
                        Log.d("primary Channels ", "load after ${primaryChannels.size} \n$primaryChannels")
                        // The next key only counts pages, while lastIndex carries the real
                        // position. The load for key 1 returns 2 when the server reports more, so
                        // keys run 1, 2, 3.
                        callback.onResult(
                            primaryChannels,
                            if (primaryChannelListResponse.data.hasMore) {
                                params.key + 1
                            } else {
                                null
                            }
                        )
                    }
                }

            })
        }
    }

    /**
     * Sends the same request as the other loads, using only the current lastIndex, and delivers
     * the result as the page before params.key.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PrimaryChannel>
    ) {
        val primaryChannelsParam = ChannelListParam(
            userId = Utils.getUserId(context),
            profileId = profileId,
            channelId = channelId,
            lastIndex = lastIndex,
            deviceInfo = Utils.getDeviceInfo(context)
        )

        val call =
            service.getPrimaryChannelList(Utils.getToken(context), primaryChannelsParam)
        call.enqueue(object : Callback<PrimaryChannelListResponse> {
            override fun onResponse(
                call: Call<PrimaryChannelListResponse>,
                response: Response<PrimaryChannelListResponse>
            ) {
                if (response.isSuccessful) {
                    val primaryChannelListResponse = response.body()!!
                    val primaryChannels = primaryChannelListResponse.data.primaryChannelList
                    if (primaryChannels.isNullOrEmpty())
                        return

                    // The previous key steps back one page but never goes below 0: key 3 gives 2,
                    // key 2 gives 1, and key 1 or 0 gives 0.
                    val adjacentKey = if (params.key > 1) params.key - 1 else 0
                    lastIndex = primaryChannels[primaryChannels.size - 1].id
                    hasMore = primaryChannelListResponse.data.hasMore
                    callback.onResult(primaryChannels, adjacentKey)
                }

            }

            override fun onFailure(call: Call<PrimaryChannelListResponse>, t: Throwable) {
            }

        })
    }
}
