/*
 * Pages the sub-channels of one parent channel into the Paging library, using the same cursor
 * scheme as PrimaryChannelSource. Each load sends a ChannelListParam holding the stored user id
 * and device info, profileId, the parent channelId and the lastIndex cursor. It goes out with the
 * stored token through an asynchronous Retrofit call. A non-empty page moves lastIndex to its last
 * item's id and refreshes hasMore, which gates later appends. The integer page keys only number
 * pages for the Paging library. Unlike the primary source, it exposes no load state.
 */
package uk.co.brinorio.eonnet.userchannel.datasource

import android.content.Context

import androidx.paging.PageKeyedDataSource

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import uk.co.brinorio.eonnet.api.RetrofitApis
import uk.co.brinorio.eonnet.api.RetrofitClient
import uk.co.brinorio.eonnet.userchannel.model.ChannelListParam
import uk.co.brinorio.eonnet.userchannel.model.SubChannel
import uk.co.brinorio.eonnet.userchannel.model.SubChannelListResponse
import uk.co.brinorio.eonnet.utils.Utils

class SubChannelSource(val context: Context, val profileId: String, val channelId: Long) :
    PageKeyedDataSource<Int, SubChannel>() {

    /**
     * Cursor read by every request and moved by every non-empty page; 0 is what the first request
     * sends.
     */
    var lastIndex: Long = 0
    /**
     * Mirrors the server's last hasMore flag; once it is false, loadAfter sends nothing.
     */
    var hasMore = true

    val service = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)

    companion object {
        // Key of the initial page; its successor, 1, is handed out as the next key when more
        // remain.
        const val FIRST_PAGE = 0
        const val PAGE_SIZE = 10
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, SubChannel>
    ) {
        val primaryChannelsParam = ChannelListParam(
            userId = Utils.getUserId(context),
            profileId = profileId,
            channelId = channelId,
            lastIndex = lastIndex,
            deviceInfo = Utils.getDeviceInfo(context)
        )

        val call =
            service.getSubChannelList(Utils.getToken(context), primaryChannelsParam)
        call.enqueue(object : Callback<SubChannelListResponse> {
            override fun onFailure(call: Call<SubChannelListResponse>, t: Throwable) {
                Timber.d("primary channels load initial failure $t")
                // A network failure completes the initial load with an empty page and no keys.
                callback.onResult(emptyList(), null, null)
            }

            override fun onResponse(
                call: Call<SubChannelListResponse>,
                response: Response<SubChannelListResponse>
            ) {
                if (response.isSuccessful) {
                    val subChannelListResponse = response.body()!!
                    val subChannels = subChannelListResponse.data.subChannelList
                    // A null or empty list ends the load with an empty page (a deleted last
                    // sub-channel then leaves the row).
                    if (subChannels.isNullOrEmpty())
                        return callback.onResult(emptyList(), null, null)
                    // Example: sub-channels with ids 7, 9, 12 set lastIndex to 12, which the next
                    // loadAfter sends.
                    lastIndex = subChannels[subChannels.size - 1].id
                    hasMore = subChannelListResponse.data.hasMore
                    // There is no previous key for the first page, and the next key is 1 only if
                    // the server reports more.
                    callback.onResult(
                        subChannels,
                        null,
                        if (subChannelListResponse.data.hasMore) FIRST_PAGE + 1 else null
                    )
                } else {
                    Timber.d("primary channels" + "response failed")
                    // A non-2xx status also yields an empty initial page with no keys.
                    callback.onResult(emptyList(), null, null)
                }
            }

        })
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SubChannel>
    ) {
        // After a page with hasMore false, this returns without a request and without calling the
        // callback.
        if (hasMore) {
            val primaryChannelsParam = ChannelListParam(
                userId = Utils.getUserId(context),
                profileId = profileId,
                channelId = channelId,
                lastIndex = lastIndex,
                deviceInfo = Utils.getDeviceInfo(context)
            )
            Timber.d("primary channels param" + primaryChannelsParam)

            val call =
                service.getSubChannelList(Utils.getToken(context), primaryChannelsParam)
            call.enqueue(object : Callback<SubChannelListResponse> {
                override fun onFailure(call: Call<SubChannelListResponse>, t: Throwable) {
                    Timber.d("primary Channels failure $t")
                }

                override fun onResponse(
                    call: Call<SubChannelListResponse>,
                    response: Response<SubChannelListResponse>
                ) {
                    if (response.isSuccessful) {
                        val primaryChannelListResponse = response.body()!!
                        val subChannels = primaryChannelListResponse.data.subChannelList
                        if (subChannels.isNullOrEmpty())
                            // An empty page ends appending with a null next key.
                            return callback.onResult(emptyList(), null)
                        lastIndex = subChannels[subChannels.size - 1].id

                        hasMore = primaryChannelListResponse.data.hasMore
                        Timber.d("primary Channels " + "load after ${subChannels.size} \n$subChannels")
                        // The next key is params.key + 1, so the load for key 1 yields 2 while the
                        // server reports more; otherwise null stops appending.
                        callback.onResult(
                            subChannels,

                            if (primaryChannelListResponse.data.hasMore) {
                                params.key + 1
                            } else {
                                null
                            }
                        )
                    } else
                        callback.onResult(emptyList(), null)
                }
            })
        }
    }

    /**
     * Uses the same request as the other loads, built from the current lastIndex, and delivers the
     * result as the page before params.key.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, SubChannel>
    ) {
        val primaryChannelsParam = ChannelListParam(
            userId = Utils.getUserId(context),
            profileId = profileId,
            channelId = channelId,
            lastIndex = lastIndex,
            deviceInfo = Utils.getDeviceInfo(context)
        )

        val call =
            service.getSubChannelList(Utils.getToken(context), primaryChannelsParam)
        call.enqueue(object : Callback<SubChannelListResponse> {
            override fun onResponse(
                call: Call<SubChannelListResponse>,
                response: Response<SubChannelListResponse>
            ) {
                if (response.isSuccessful) {
                    val subChannelListResponse = response.body()!!
                    val subChannels = subChannelListResponse.data.subChannelList
                    if (subChannels.isNullOrEmpty())
                        return

                    // The previous key steps back one page but never goes below 0: key 3 gives 2,
                    // and key 1 or 0 gives 0.
                    val adjacentKey = if (params.key > 1) params.key - 1 else 0
                    lastIndex = subChannels[subChannels.size - 1].id
                    hasMore = subChannelListResponse.data.hasMore
                    callback.onResult(subChannels, adjacentKey)
                }

            }

            override fun onFailure(call: Call<SubChannelListResponse>, t: Throwable) {
            }
        })
    }
}
