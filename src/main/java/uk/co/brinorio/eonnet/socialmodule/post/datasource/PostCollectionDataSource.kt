/*
 * Feeds a paged list of collection records for one post to the Paging library from a Retrofit
 * call, with integer page keys. Every request is built from the user id, postId, device info and
 * the shared cursor lastCollectionIndex. That cursor holds the collectionId of the last record
 * received, so the page key itself is never sent. loadInitial runs first and seeds the cursor and
 * hasMore, and loadAfter reads both and rewrites them from each response. Progress reaches
 * observers through postCollectionLoadState, posted from the network callback.
 */
package uk.co.brinorio.eonnet.socialmodule.post.datasource

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import uk.co.brinorio.eonnet.api.RetrofitApis
import uk.co.brinorio.eonnet.api.RetrofitClient
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.socialmodule.post.model.CollectionDetails
import uk.co.brinorio.eonnet.socialmodule.post.model.CollectionListRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.CollectionListResponse
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.PostCollectionViewModel
import uk.co.brinorio.eonnet.utils.Utils

class PostCollectionDataSource constructor(val postCollectionViewModel: PostCollectionViewModel, var context: Context, var postId: Long):
    PageKeyedDataSource<Int, CollectionDetails>() {
    /**
     * Copied from data.hasMore of each non-empty response; loadAfter makes no request once it is
     * false.
     */
    var hasMore = true
    /**
     * Cursor sent in every request: 0 before any response, then the collectionId of the last
     * record in the latest non-empty page. Empty pages leave it as it was.
     */
    var lastCollectionIndex: Long = 0
    /**
     * Observers see LOADING first, then NODATA or LOADED. A later page that fails posts LOAD_FAIL.
     */
    val postCollectionLoadState = MutableLiveData<POST_LOAD_STATE>()
    /**
     * Built once per source and shared by all three load methods.
     */
    val service = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, CollectionDetails>
    ) {
        // For a fresh source the cursor here is still 0.
        val request = CollectionListRequest(Utils.getUserId(context), lastCollectionIndex, postId, deviceInfo = Utils.getDeviceInfo(context))
        val collectionsList = service.getCollectionsList(Utils.getToken(context), request)
        postCollectionLoadState.postValue(POST_LOAD_STATE.LOADING)
        collectionsList.enqueue(object : Callback<CollectionListResponse?>{
            override fun onResponse(
                call: Call<CollectionListResponse?>,
                response: Response<CollectionListResponse?>
            ) {
                if (response.isSuccessful) {
                    val result = response.body()!!
                    val responseItems = result.data.records
                    // A null or empty record list posts NODATA and returns without calling
                    // callback.onResult.
                    if (responseItems.isNullOrEmpty()) {
                        postCollectionLoadState.postValue(POST_LOAD_STATE.NODATA)
                        return
                    } else {
                        postCollectionLoadState.postValue(POST_LOAD_STATE.LOADED)
                        Timber.d("collectionList load initial response " + response)
                        Timber.d("collectionList load initial " + responseItems.size + " \n" + responseItems)
                        // Example: records with ids 41, 37, 30 set the cursor to 30, because it
                        // takes the last element in list order, not the smallest or largest id.
                        lastCollectionIndex =
                            responseItems[responseItems.size - 1].collectionId
                        hasMore = result.data.hasMore
                        // Keys are only counters for Paging: 1 when more exist, null to stop
                        // appending. The previous key is null, so nothing is requested before this
                        // page.
                        val nextPageNo: Int? = if (result.data.hasMore) 1 else null
                        callback.onResult(responseItems, null, nextPageNo)
                    }
                } else {
                    // A non-2xx reply is reported as NODATA, the same as an empty page, so the
                    // state alone does not tell the two apart.
                    postCollectionLoadState.postValue(POST_LOAD_STATE.NODATA)
                }
            }

            override fun onFailure(call: Call<CollectionListResponse?>, t: Throwable) {
                // Network or conversion failures on the first page also map to NODATA; only
                // loadAfter posts LOAD_FAIL.
                postCollectionLoadState.postValue(POST_LOAD_STATE.NODATA)
            }

        })


    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, CollectionDetails>) {
        // When the last response reported no more, no request is made and the callback is not
        // called.
        if (hasMore) {
            val request = CollectionListRequest(
                Utils.getUserId(context),
                lastCollectionIndex,
                postId,
                deviceInfo = Utils.getDeviceInfo(context)
            )
            service.getCollectionsList(Utils.getToken(context), request)
                .enqueue(object : Callback<CollectionListResponse?> {
                    override fun onResponse(
                        call: Call<CollectionListResponse?>,
                        response: Response<CollectionListResponse?>
                    ) {
                        if (response.isSuccessful) {
                            val items = response.body()!!.data.records
                            if (items.isNullOrEmpty()){
                                return
                            }
                            else {
                                Timber.d("collectionList load initial response " + response)
                                Timber.d("collectionList load initial " + items.size + " \n" + items)
                                // Moves the cursor to the last record of this page, as in
                                // loadInitial.
                                lastCollectionIndex = items[items.size - 1].collectionId
                                hasMore = response.body()!!.data.hasMore
                                val nextPageNo: Int? =
                                    if (response.body()!!.data.hasMore) params.key + 1 else null
                                callback.onResult(items, nextPageNo)
                            }
                        } else onFailure(call, Throwable("HTTP ${response.code()}"))
                    }

                    override fun onFailure(call: Call<CollectionListResponse?>, t: Throwable) {
                        // The Throwable is not inspected, so every failure is reported the same
                        // way and the callback is not invoked.
                        postCollectionLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
                    }

                })


        }
    }

    /**
     * Sends the same forward request from the current cursor as loadAfter and writes the same
     * cursor and hasMore. Because loadInitial passes a null previous key, Paging has no key to
     * call this with.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CollectionDetails>
    ) {
        val request = CollectionListRequest(Utils.getUserId(context), lastCollectionIndex, postId, deviceInfo = Utils.getDeviceInfo(context))
        service.getCollectionsList(Utils.getToken(context), request).enqueue(object : Callback<CollectionListResponse?>{
            override fun onResponse(
                call: Call<CollectionListResponse?>,
                response: Response<CollectionListResponse?>
            ) {
                if (response.isSuccessful) {
                    val items = response.body()!!.data.records
                    if (items.isNullOrEmpty()){
                        return
                    }
                    else {
                        Log.d("collectionList  " , "load initial response " + response)
                        Log.d("collectionList ","load initial " + items.size + " \n" + items)
                        lastCollectionIndex = items[items.size - 1].collectionId
                        hasMore = response.body()!!.data.hasMore
                        // Gives 1 as the adjacent key whenever more exist, whatever params.key is.
                        val nextPageNo: Int? = if (response.body()!!.data.hasMore) 1 else null
                        callback.onResult(items, nextPageNo)
                    }
                }
            }

            // No state is posted and the callback is not called on failure here.
            override fun onFailure(call: Call<CollectionListResponse?>, t: Throwable) {

            }

        })

    }

    companion object{
        const val PAGE_SIZE = 10
        const val FIRST_PAGE = 0
    }
}
