/*
 * Pages a channel's posts from the network for the Paging library, asking the server for posts
 * after a cursor rather than by page number. lastPostIndex is that shared cursor. It starts from
 * the constructor's lastIndex, and each successful non-empty response moves it to the last
 * record's id, so every request continues from whatever the previous one returned. The integer
 * page keys only number pages for the Paging library. Records pass through getFilteredList before
 * reaching the list, and postLoadState reports status for the first page only.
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

class ChannelFullPostsSource(val context: Context, var primaryId: Long, var subId: Long,
                             var lastIndex: Long, val postTypes: String, var profileId: String): PageKeyedDataSource<Int, PostDetails>() {

    companion object {
        const val PAGE_SIZE = 10
        const val FIRST_PAGE = 0
        /**
         * Lives in the companion object, so all instances share it. An empty list turns filtering
         * off; otherwise only posts whose type is in the list are kept.
         */
        var postFilter: List<Int> = ArrayList()
    }

    var lastPostIndex = lastIndex
    var postLoadState = MutableLiveData<POST_LOAD_STATE>()
    val service: RetrofitApis = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, PostDetails>
    ) {
        // LOADING is posted before the request; postValue lets the state be set from any thread.
        postLoadState.postValue(POST_LOAD_STATE.LOADING)
        val userPostRequestParam = ChannelPostRequestParam(
            Utils.getUserId(context),
            profileId,
            primaryId,
            subId,
            lastPostIndex,
            postTypes,
            Utils.getDeviceInfo(context)
        )
        service.getChannelPostList(Utils.getToken(context), userPostRequestParam)
            .enqueue(object : Callback<PostResponse> {

                override fun onFailure(call: Call<PostResponse>, t: Throwable) {
                    postLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
                    Timber.d("postList load initial failure $t")
                }

                override fun onResponse(
                    call: Call<PostResponse>,
                    response: Response<PostResponse>
                ) {
                    if (response.isSuccessful) {
                        val postResponse = response.body()!!
                        val records = postResponse.data.records
                        // NODATA covers both a null and an empty records list, and the cursor only
                        // moves when a record exists.
                        if (records.isNullOrEmpty()) {
                            postLoadState.postValue(POST_LOAD_STATE.NODATA)
                        } else {
                            postLoadState.postValue(POST_LOAD_STATE.LOADED)
                            // The cursor is taken before filtering, so it follows the last
                            // unfiltered record even when the filter drops it. For example,
                            // records with ids 30, 20 and 10, where only 30 passes the filter,
                            // yield one post and a cursor of 10.
                            lastPostIndex = records[records.size - 1].id
                        }
                        // The first page has key 0, so the next key is 1 when the server reports
                        // more posts; null ends paging after this page.
                        val next =
                            if (postResponse.data.hasMore)
                                FIRST_PAGE + 1 else null

                        records?.run {
                            // Passing null as the previous key tells the Paging library there is
                            // nothing before the first page.
                            callback.onResult(
                                getFilteredList(this@run),
                                null, next
                            )
                        }
                    } else {
                        postLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
                        Timber.d("postList load initial error ${response.code()}")
                    }
                }

            })
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PostDetails>
    ) {
        // Builds the same request as the first page. Only lastPostIndex, advanced by earlier
        // responses, decides which posts come next; params.key is used only to number the
        // following page.
        val userPostRequestParam = ChannelPostRequestParam(
            Utils.getUserId(context),
            profileId,
            primaryId,
            subId,
            lastPostIndex,
            postTypes,
            Utils.getDeviceInfo(context)
        )
        service.getChannelPostList(Utils.getToken(context), userPostRequestParam)
            .enqueue(object : Callback<PostResponse> {
                override fun onFailure(call: Call<PostResponse>, t: Throwable) {
                }

                override fun onResponse(
                    call: Call<PostResponse>,
                    response: Response<PostResponse>
                ) {
                    if (response.isSuccessful) {
                        val postResponse = response.body()!!
                        val records = postResponse.data.records
                        // An empty page supplies no next key.
                        if (records.isNullOrEmpty())
                            return callback.onResult(emptyList(), null)

                        lastPostIndex = records[records.size - 1].id
                        Timber.d("postList load after " + records.size + " \n" + records)

                        // Keys count up from the key being loaded; for example, loading key 1 with
                        // hasMore set yields 2.
                        val next = if (postResponse.data.hasMore)
                            params.key + 1
                        else null

                        callback.onResult(
                            getFilteredList(records),
                            next
                        )
                    }
                }
            })
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PostDetails>
    ) {
        val userPostRequestParam = ChannelPostRequestParam(
            Utils.getUserId(context),
            profileId,
            primaryId,
            subId,
            lastPostIndex,
            postTypes,
            Utils.getDeviceInfo(context)
        )
        service.getChannelPostList(Utils.getToken(context), userPostRequestParam)
            .enqueue(object : Callback<PostResponse> {

                override fun onResponse(
                    call: Call<PostResponse>,
                    response: Response<PostResponse>
                ) {
                    if (response.isSuccessful) {
                        val postResponse = response.body()!!
                        val records = postResponse.data.records
                        if (records.isNullOrEmpty())
                            return

                        // The previous key steps down by one but never below 0: key 3 gives 2, and
                        // keys 1 or 0 give 0.
                        val previous = if (params.key > 1) params.key - 1 else 0
                        lastPostIndex = records[records.size - 1].id
                        Timber.d("postList load before " + records.size + " \n" + records)
                        callback.onResult(
                            getFilteredList(records),
                            previous
                        )
                    }
                }

                override fun onFailure(call: Call<PostResponse>, t: Throwable) {
                }
            })
    }

    /**
     * Keeps the response order and returns the input list itself when no filter is set. A page can
     * come back shorter than the response, or empty, when the filter drops every record.
     */
    fun getFilteredList(responseItems: List<PostDetails>): List<PostDetails> {
        return if (postFilter.isNotEmpty()) {
            val items : MutableList<PostDetails> = ArrayList()
            responseItems.forEach {
                if (postFilter.contains(it.type)) {
                    items.add(it)
                }
            }
            items
        } else responseItems
    }
}
