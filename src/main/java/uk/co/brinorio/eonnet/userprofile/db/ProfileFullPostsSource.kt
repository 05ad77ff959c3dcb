/*
 * Pages a profile's posts of the given postTypes from getProfilePostList for the Paging library.
 * Each request sends the viewer id, profile id, device info and the cursor lastPostIndex. The
 * cursor starts at the constructor's lastIndex and then becomes the id of the last post received,
 * so the result depends on the order pages load in. Int page keys only mark whether more pages
 * exist. Each received page passes through getFilteredList before it reaches Paging, and
 * postLoadState reports progress to observers.
 */
package uk.co.brinorio.eonnet.userprofile.db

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
import uk.co.brinorio.eonnet.userprofile.model.ProfilePostRequestParam
import uk.co.brinorio.eonnet.utils.Utils

/**
 * The constructor's lastIndex seeds both the lastIndex property and the lastPostIndex cursor.
 */
class ProfileFullPostsSource(
    val context: Context,
    lastIndex: Long,
    val postTypes: String,
    var profileId: String
) : PageKeyedDataSource<Int, PostDetails>() {
    /**
     * Set only in init. Requests send lastPostIndex instead.
     */
    var lastIndex = 0.toLong()

    val service = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)

    /**
     * Has no value until loadInitial posts LOADING. Every update uses postValue.
     */
    var postLoadState = MutableLiveData<POST_LOAD_STATE>()

    /**
     * The cursor for the next request. After a page ending with post id 512, the next request
     * sends 512.
     */
    var lastPostIndex: Long = 0

    companion object {
        const val PAGE_SIZE = 10
        const val FIRST_PAGE = 0
        /**
         * Post type values to keep. It is shared by every instance, so a change affects the pages
         * that all sources load next, and an empty list means no filtering.
         */
        var postFilter: MutableList<Int> = arrayListOf()
    }
    
    init {
        this.lastIndex = lastIndex
        this.lastPostIndex = lastIndex
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, PostDetails>
    ) {
        postLoadState.postValue(POST_LOAD_STATE.LOADING)

        val param: ProfilePostRequestParam =
            ProfilePostRequestParam(
                Utils.getUserId(context),
                profileId,
                lastPostIndex,
                postTypes,
                Utils.getDeviceInfo(context)
            )

        Timber.d("postList api param" + param)

        service.getProfilePostList(Utils.getToken(context), param)
            .enqueue(object : Callback<PostResponse> {
                override fun onFailure(call: Call<PostResponse>, t: Throwable) {
                    postLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
                    Timber.d("postList load initial failure $t")
                }

                override fun onResponse(
                    call: Call<PostResponse>,
                    response: Response<PostResponse>
                ) {
                    // A non-successful HTTP response is reported as NODATA. LOAD_FAIL comes only
                    // from onFailure.
                    if (response.isSuccessful) {
                        val response = response.body()!!
                        val items = response.data.records

                        if (items.isNullOrEmpty()) {
                            postLoadState.postValue(POST_LOAD_STATE.NODATA)
                        } else {
                            postLoadState.postValue(POST_LOAD_STATE.LOADED)
                            // The cursor is taken from the unfiltered list, so later requests also
                            // skip past posts that the filter removed.
                            lastPostIndex = items[items.size - 1].id

                        }
                        // Null records deliver nothing. An empty list gives Paging an empty first
                        // page, with NODATA already posted.
                        if (items != null) {
                            // With no previous key, Paging does not call loadBefore. The next key
                            // is 1 only when hasMore is set.
                            callback.onResult(
                                getFilteredList(items),
                                null,
                                if (response.data.hasMore) 1 else null
                            )
                        }
                    } else {
                        postLoadState.postValue(POST_LOAD_STATE.NODATA)
                    }
                }
            })
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, PostDetails>) {

        val param: ProfilePostRequestParam =
            ProfilePostRequestParam(
                Utils.getUserId(context),
                profileId,
                lastPostIndex,
                postTypes,
                Utils.getDeviceInfo(context)
            )
        Timber.d("postList api param" + param)

        service.getProfilePostList(Utils.getToken(context), param)
            .enqueue(object : Callback<PostResponse> {
                override fun onFailure(call: Call<PostResponse>, t: Throwable) {
                    postLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
                    Timber.d("postList load after failure $t")
                }

                override fun onResponse(
                    call: Call<PostResponse>,
                    response: Response<PostResponse>
                ) {
                    if (response.isSuccessful) {
                        val response = response.body()!!
                        val items = response.data.records

                        // A null or empty page returns without calling the callback and without
                        // changing postLoadState.
                        if (items.isNullOrEmpty()) {
                            return
                        }
                        lastPostIndex = items[items.size - 1].id
                        Timber.d("postList load after ${items.size} \n$items")

                        // Filtering can shrink or empty the page while hasMore still yields the
                        // next key, for example key 2 gives 3.
                        callback.onResult(
                            getFilteredList(items),
                            if (response.data.hasMore) params.key + 1 else null
                        )
                    }
                }
            })

    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, PostDetails>) {

        val param: ProfilePostRequestParam =
            ProfilePostRequestParam(
                Utils.getUserId(context),
                profileId,
                lastPostIndex,
                postTypes,
                Utils.getDeviceInfo(context)
            )
        Timber.d("postList api param" + param)

        service.getProfilePostList(Utils.getToken(context), param)
            .enqueue(object : Callback<PostResponse> {
                // Failures are ignored here, with no log and no state change.
                override fun onFailure(call: Call<PostResponse>, t: Throwable) {
                }

                override fun onResponse(
                    call: Call<PostResponse>,
                    response: Response<PostResponse>
                ) {
                    if (response.isSuccessful) {
                        val response = response.body()!!
                        val items = response.data.records

                        if (items.isNullOrEmpty()) {
                            return
                        }

                        // The previous key steps down by one: key 3 gives 2, and key 1 or lower
                        // gives 0.
                        val key = if (params.key > 1) params.key - 1 else 0
                        // Overwrites the same forward cursor that loadAfter uses.
                        lastPostIndex = items[items.size - 1].id
                        Timber.d("postList load before ${items.size} \n$items")
                        callback.onResult(getFilteredList(items), key)
                    }
                }
            })

    }
    
    /**
     * Keeps a post only when its type is in postFilter. With postFilter [1, 3] and posts of types
     * 1, 2 and 3, the first and third posts remain. An empty filter returns the input list
     * unchanged.
     */
    fun getFilteredList(responseItems: List<PostDetails>): List<PostDetails> {
        var items = responseItems
        if (postFilter.isNotEmpty()) {
            items = responseItems.filter { postFilter.contains(it.type) }
        }
        return items
    }

}
