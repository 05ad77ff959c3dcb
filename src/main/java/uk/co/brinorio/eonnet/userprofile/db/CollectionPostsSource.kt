/*
 * Pages the posts of one collection on a profile into a Paging list, calling getCollectionsPosts
 * through a newly built Retrofit service on each load. The server pages by post id: lastPostIndex
 * starts at 0, is sent with every request and is replaced by the id of the last post in each
 * non-empty response. The keys given to Paging merely count pages. Every page passes through
 * getFilteredList, which keeps only the post types listed in the companion's postFilter, so the
 * cursor also moves past posts the list never shows. postLoadState and firstPostDetails report on
 * the first page to observers that reach this source through its factory.
 */
package uk.co.brinorio.eonnet.userprofile.db

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import uk.co.brinorio.eonnet.api.RetrofitApis
import uk.co.brinorio.eonnet.api.RetrofitClient
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.socialmodule.post.model.PostResponse
import uk.co.brinorio.eonnet.userchannel.model.CollectionPostRequestParam
import uk.co.brinorio.eonnet.utils.Utils

class CollectionPostsSource(
    val context: Context,
    val profileId: String,
    val collectionId: Long
) : PageKeyedDataSource<Int, PostDetails>() {

    /**
     * Id cursor; 0 asks for the start of the collection.
     */
    var lastPostIndex: Long = 0
    /**
     * Has no value until loadInitial posts LOADING, and only loadInitial writes to it afterwards
     * (NODATA, LOADED or LOAD_FAIL).
     */
    var postLoadState = MutableLiveData<POST_LOAD_STATE>()
    /**
     * Set from the first post of a non-empty initial page before filtering, so it can be a post
     * that the filter hides.
     */
    var firstPostDetails = MutableLiveData<PostDetails>()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, PostDetails>
    ) {

        val param = CollectionPostRequestParam(
            Utils.getUserId(context),
            profileId,
            lastPostIndex,
            collectionId,
            Utils.getDeviceInfo(context)
        )

        // LOADING is posted before the request so observers see progress from the start.
        postLoadState.postValue(POST_LOAD_STATE.LOADING)
        Timber.d("postList api param$param")
        RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
            .getCollectionsPosts(Utils.getToken(context), param)
            .enqueue(object : Callback<PostResponse> {
                override fun onFailure(call: Call<PostResponse>, t: Throwable) {
                    postLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
                    Timber.d("collectionlist load initial failure $t")
                }

                override fun onResponse(
                    call: Call<PostResponse>,
                    response: Response<PostResponse>
                ) {
                    if (response.isSuccessful) {
                        val responseItems: List<PostDetails>? = response.body()?.data!!.records

                        if (responseItems.isNullOrEmpty()) {
                            postLoadState.postValue(POST_LOAD_STATE.NODATA)
                        } else {
                            postLoadState.postValue(POST_LOAD_STATE.LOADED)
                            firstPostDetails.postValue(responseItems[0])
                            // The cursor comes from the unfiltered page, so with postFilter set it
                            // still moves past hidden posts: ids 40, 41 and 42 set lastPostIndex
                            // to 42 even if post 42 is filtered out.
                            lastPostIndex = responseItems[responseItems.size - 1].id
                        }

                        Timber.d("collectionlist load initial response $response")
                        Timber.d("collectionlist load initial ${responseItems?.size} \n$responseItems")

                        val hasMore = response.body()?.data?.hasMore
                        // If records is null the callback is skipped; an empty list is still
                        // delivered, giving Paging an empty result.
                        responseItems?.let {
                            callback.onResult(
                                getFilteredList(it),
                                null,
                                if (hasMore!!) FIRST_PAGE + 1 else null
                            )
                        }
                    } else {
                        // On a non-2xx reply the callback is not called, and only LOAD_FAIL
                        // signals the outcome.
                        postLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
                        Timber.d("collectionlist load initial failure $response")
                    }
                }

            })

    }

    /**
     * Continues from lastPostIndex; params.key is used only to number the next page.
     */
    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PostDetails>
    ) {
        val param = CollectionPostRequestParam(
            Utils.getUserId(context),
            profileId,
            lastPostIndex,
            collectionId,
            Utils.getDeviceInfo(context)
        )
        RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
            .getCollectionsPosts(Utils.getToken(context), param)
            .enqueue(object : Callback<PostResponse> {
                override fun onResponse(
                    call: Call<PostResponse>,
                    response: Response<PostResponse>
                ) {
                    if (response.isSuccessful) {
                        val responseItems: List<PostDetails>? = response.body()?.data!!.records
                        if (responseItems.isNullOrEmpty()) {
                            // An empty page is dropped without a callback, and the cursor stays
                            // unchanged.
                            return
                        }
                        lastPostIndex = responseItems[responseItems.size - 1].id
                        Timber.d("collectionlist load after ${responseItems.size} \n$responseItems")

                        val hasMore = response.body()?.data?.hasMore
                        responseItems.let {
                            // A filtered page can be empty even when the server returned posts;
                            // the next key still follows hasMore, so key 1 becomes 2 while more
                            // remain.
                            callback.onResult(
                                getFilteredList(it),
                                if (hasMore!!) params.key + 1 else null
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<PostResponse>, t: Throwable) {

                }

            })
    }

    /**
     * Sends the current cursor like the other loads and returns the filtered result under a key
     * derived from params.key.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PostDetails>
    ) {
        val param = CollectionPostRequestParam(
            Utils.getUserId(context),
            profileId,
            lastPostIndex,
            collectionId,
            Utils.getDeviceInfo(context)
        )

        RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
            .getCollectionsPosts(Utils.getToken(context), param)
            .enqueue(object : Callback<PostResponse> {
                override fun onResponse(
                    call: Call<PostResponse>,
                    response: Response<PostResponse>
                ) {
                    if (response.isSuccessful) {
                        val responseItems: List<PostDetails>? = response.body()?.data!!.records
                        if (responseItems.isNullOrEmpty()) {
                            return
                        }
                        // Previous page key never goes below the first page
                        val previousKey = if (params.key > 1) params.key - 1 else 0
                        // Moves the shared cursor to this page's last id, which any later load
                        // then sends.
                        lastPostIndex = responseItems[responseItems.size - 1].id
                        Timber.d("collectionlist load before ${responseItems.size} \n$responseItems")
                        callback.onResult(getFilteredList(responseItems), previousKey)
                    }
                }

                override fun onFailure(call: Call<PostResponse>, t: Throwable) {

                }

            })
    }

    // Keeps only posts whose type is in postFilter; an empty filter keeps everything
    fun getFilteredList(responseItems: List<PostDetails>): List<PostDetails> {
        var responseItems = responseItems
        // Collects the non-matching posts first and removes them from a copy, so the caller's list
        // is not changed. Example: postFilter [1, 3] with post types 1, 2 and 3 keeps the posts of
        // type 1 and 3.
        if (postFilter.isNotEmpty()) {
            val itemToRemove = mutableListOf<PostDetails>()
            responseItems.forEach() {
                if (!postFilter.contains(it.type))
                    itemToRemove.add(it)
            }
            val list = responseItems.toMutableList()
            list.removeAll(itemToRemove)
            responseItems = list.toList()
        }

        return responseItems
    }

    companion object {
        const val PAGE_SIZE = 10
        const val FIRST_PAGE = 0
        /**
         * Because it lives in the companion, one filter applies to every CollectionPostsSource at
         * once and outlives any single source; changing it affects only pages loaded after the
         * change.
         */
        var postFilter: List<Int> = ArrayList()
    }

}
