/*
 * Pages a channel's posts into the Paging library. Page keys are plain page numbers, but the
 * server is cursored by the id of the last post received. Each load builds a
 * ChannelPostRequestParam from the constructor's channel, sub-channel, type filter and profile,
 * adds user, device and token from Utils, and enqueues getChannelPostList asynchronously.
 * Successful responses move the shared cursor lastPostIndex, update hasMore, append to the
 * accumulated postList and republish it through livePostList, while postLoadState reports the
 * outcome. The cursor lives in the instance, so what each load requests depends on what the
 * previous load stored.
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
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.socialmodule.post.model.PostResponse
import uk.co.brinorio.eonnet.userchannel.model.ChannelPostRequestParam
import uk.co.brinorio.eonnet.utils.Utils

/**
 * The constructor values are sent unchanged with every request, with primaryId as channelId and
 * subId as subChannelId.
 */
class ChannelPostsSource(
    val context: Context,
    var primaryId: Long,
    var subId: Long,
    val postTypes: String,
    val profileId: String
) : PageKeyedDataSource<Int, PostDetails>() {

    /**
     * Sent as lastIndex. It starts at 0 for a fresh instance and then holds the id of the last
     * post received, so the next request continues after it.
     */
    var lastPostIndex = 0L
    /**
     * Holds the server's hasMore from the latest non-empty page. loadAfter makes no request once
     * this is false.
     */
    var hasMore = true

    /**
     * Has no initial value, so observers get nothing until a callback posts LOADED, NODATA or
     * LOAD_FAIL. postValue is used because Retrofit callbacks may run off the main thread.
     */
    var postLoadState: MutableLiveData<POST_LOAD_STATE> = MutableLiveData()
    /**
     * Each append re-posts the same postList instance, so observers see every post loaded so far,
     * not only the latest page.
     */
    val livePostList: MutableLiveData<List<PostDetails>> =
        MutableLiveData<List<PostDetails>>()
    var postList = mutableListOf<PostDetails>()

    val service: RetrofitApis = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)

    /**
     * Requests with the current cursor, which is 0 for a fresh source. Non-null records are
     * delivered with a null previous key, and the next key depends on the server's hasMore.
     */
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, PostDetails>
    ) {
        val param = ChannelPostRequestParam(
            userId = Utils.getUserId(context),
            profileId = profileId,
            channelId = primaryId,
            subChannelId = subId,
            lastIndex = lastPostIndex,
            type = postTypes,
            deviceInfo = Utils.getDeviceInfo(context)
        )

        service.getChannelPostList(Utils.getToken(context), param)
            .enqueue(object : Callback<PostResponse> {
                // Only posts LOAD_FAIL and logs the error.
                override fun onFailure(call: Call<PostResponse>, t: Throwable) {
                    postLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
                    Timber.d("postList load initial failure $t")
                }

                override fun onResponse(
                    call: Call<PostResponse>,
                    response: Response<PostResponse>
                ) {
                    if (response.isSuccessful) {
                        val data = response.body()!!
                        val postList = data.data.records

                        // Advances the cursor to the last record's id; for example, records with
                        // ids 41 to 50 set lastPostIndex to 50. An empty or null page posts NODATA
                        // and leaves the cursor and hasMore as they were.
                        if (!postList.isNullOrEmpty()) {
                            lastPostIndex = postList[postList.size - 1].id
                            hasMore = data.data.hasMore
                        } else {
                            postLoadState.postValue(POST_LOAD_STATE.NODATA)
                        }

                        // The next key is FIRST_PAGE + 1 = 1 when the server reports more,
                        // otherwise null so that forward paging stops. This reads the response's
                        // hasMore directly, even for an empty page.
                        var nextPageNumber: Int? = null
                        if (data.data.hasMore)
                            nextPageNumber = FIRST_PAGE + 1
                        // The accumulated list, livePostList and the page result are updated only
                        // when records is non-null.
                        if (postList != null) {
                            this@ChannelPostsSource.postList.addAll(postList)
                            livePostList.postValue(this@ChannelPostsSource.postList)

                            // An empty list already got NODATA above and is still delivered as an
                            // empty page, but it does not overwrite that state with LOADED.
                            if (postList.isNotEmpty()) {
                                postLoadState.postValue(POST_LOAD_STATE.LOADED)
                            }
                            callback.onResult(postList, null, nextPageNumber)
                        }
                    } else
                        postLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
                }
            })
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PostDetails>
    ) {
        // Gated on the hasMore value stored by the previous successful page.
        if (hasMore) {
            val param = ChannelPostRequestParam(
                userId = Utils.getUserId(context),
                profileId = profileId,
                channelId = primaryId,
                subChannelId = subId,
                lastIndex = lastPostIndex,
                type = postTypes,
                deviceInfo = Utils.getDeviceInfo(context)
            )
            Timber.d("postList api param$param")
            service.getChannelPostList(Utils.getToken(context), param)
                .enqueue(object : Callback<PostResponse> {
                    override fun onResponse(
                        call: Call<PostResponse>,
                        response: Response<PostResponse>
                    ) {
                        if (response.isSuccessful) {
                            val data = response.body()!!
                            val postList = data.data.records
                            // An empty or null page delivers an empty result with a null next key,
                            // which ends forward paging and leaves the cursor untouched.
                            if (postList.isNullOrEmpty())
                                return callback.onResult(emptyList(), null)

                            this@ChannelPostsSource.postList.addAll(postList)
                            livePostList.postValue(this@ChannelPostsSource.postList)

                            // This is the last element of the accumulated list, which is also the
                            // last record of this page because it was just appended.
                            lastPostIndex =
                                this@ChannelPostsSource.postList[this@ChannelPostsSource.postList.size - 1].id
                            hasMore = data.data.hasMore
                            Timber.d("postList load after ${postList.size} \n$postList")
                            var nextPageNumber: Int? = null
                            if (data.data.hasMore)
                                // The next key is the requested key plus one; for example, key 1
                                // gives 2 while the server still reports more.
                                nextPageNumber = params.key + 1
                            callback.onResult(postList, nextPageNumber)

                        }
                    }

                    override fun onFailure(call: Call<PostResponse>, t: Throwable) {
                        postLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
                        Timber.d("postList load after failure $t")
                    }
                })
        }
    }

    /**
     * Sends the same request with the current cursor, so it fetches the posts after the last one
     * held. Its records are appended to the end of postList, and the previous key steps down and
     * stops at 0; for example, key 3 gives 2 and key 1 gives 0.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PostDetails>
    ) {
        val param = ChannelPostRequestParam(
            userId = Utils.getUserId(context),
            profileId = profileId,
            channelId = primaryId,
            subChannelId = subId,
            lastIndex = lastPostIndex,
            type = postTypes,
            deviceInfo = Utils.getDeviceInfo(context)
        )
        service.getChannelPostList(Utils.getToken(context), param)
            .enqueue(object : Callback<PostResponse> {
                override fun onResponse(
                    call: Call<PostResponse>,
                    response: Response<PostResponse>
                ) {
                    if (response.isSuccessful) {
                        val data = response.body()!!
                        val postList = data.data.records
                        if (postList.isNullOrEmpty())
                            return
                        this@ChannelPostsSource.postList.addAll(postList)
                        livePostList.postValue(this@ChannelPostsSource.postList)

                        val previousKey = if (params.key > 1) params.key - 1 else 0
                        lastPostIndex = this@ChannelPostsSource.postList.get(this@ChannelPostsSource.postList.size - 1).id
                        hasMore = data.data.hasMore

                        callback.onResult(postList, previousKey)

                    }
                }

                override fun onFailure(call: Call<PostResponse>, t: Throwable) {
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
