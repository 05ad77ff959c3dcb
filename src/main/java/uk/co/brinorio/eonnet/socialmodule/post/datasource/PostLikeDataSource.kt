/*
 * Pages the list of users who liked one post into the Paging library, tracking position with a
 * cursor rather than page numbers. loadInitial, loadAfter and loadBefore each build the same
 * request from the signed-in user id, postId, lastLikeIndex and device info, then send it
 * asynchronously with the token. On a non-empty page each moves lastLikeIndex to the last record's
 * likeId, copies the server's hasMore flag and passes the records to the callback. The integer
 * keys only tell Paging whether to ask again, while the shared lastLikeIndex decides what the
 * server returns. Only loadInitial reports progress through postLikesLoadState.
 */
package uk.co.brinorio.eonnet.socialmodule.post.datasource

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
import uk.co.brinorio.eonnet.socialmodule.post.model.PostLikeListRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.PostLikeListResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.PostLikedUserDetails
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.PostLikeViewModel
import uk.co.brinorio.eonnet.utils.Utils

/**
 * postLikeViewModel is stored but not read anywhere in this class.
 */
class PostLikeDataSource(val postLikeViewModel: PostLikeViewModel,
                     val context: Context, val postId: Long) :
    PageKeyedDataSource<Int, PostLikedUserDetails>() {


    companion object {
        /**
         * Not read in this class, and the request carries no page size.
         */
        const val PAGE_SIZE = 10
        /**
         * Page keys are plain counters and are never sent to the server.
         */
        const val FIRST_PAGE = 0
    }

    /**
     * The cursor sent with every request, starting at 0. For example, if a page ends with a record
     * whose likeId is 57, the next request sends 57.
     */
    var lastLikeIndex: Long = 0
    /**
     * Set only by the initial load: LOADING before the request, LOADED for a non-empty first page,
     * and NODATA for an empty list, a false status, an unsuccessful response or null body, or a
     * failed request.
     */
    val postLikesLoadState  = MutableLiveData<POST_LOAD_STATE>()
    /**
     * Starts true and is overwritten with the server flag after each non-empty page; loadAfter
     * checks it before making a request.
     */
    var hasMore = true

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, PostLikedUserDetails>
    ) {

        val likeListRequest = PostLikeListRequest(
            Utils.getUserIdLong(context),
            postId,
            lastLikeIndex,
            Utils.getDeviceInfo(context)
        )

        val postLikeListService = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
        val postLikeList = postLikeListService.getPostLikeList(Utils.getToken(context), likeListRequest)

        // This is posted before the call is enqueued, so observers see LOADING while the request
        // is in flight; postValue can be called from any thread.
        postLikesLoadState.postValue(POST_LOAD_STATE.LOADING)

        postLikeList.enqueue(object : Callback<PostLikeListResponse> {
            override fun onFailure(call: Call<PostLikeListResponse>, t: Throwable) {
                Timber.e(t, "List load initial failed")
                postLikesLoadState.postValue(POST_LOAD_STATE.NODATA)
            }

            override fun onResponse(
                call: Call<PostLikeListResponse>,
                response: Response<PostLikeListResponse>
            ) {

                // A null body is handled the same way as an HTTP error and ends in NODATA.
                if (response.isSuccessful && response.body()!=null) {
                    val likeResponse = response.body()!!
                    if(likeResponse.status){
                        val listResponse = likeResponse.data.records
                        if (listResponse!= null && listResponse.isNotEmpty()) {
                            postLikesLoadState.postValue(POST_LOAD_STATE.LOADED)
                            Timber.d("List load initial response $response")
                            // The cursor is advanced before onResult, so any loadAfter triggered
                            // by the delivered page sends the new position.
                            lastLikeIndex = listResponse[listResponse.size-1].likeId
                            hasMore = likeResponse.data.hasMore
                            // There is no previous key, so nothing loads before the first page.
                            // The next key is 1 when hasMore is true; when it is false the key is
                            // null and paging stops.
                            callback.onResult(listResponse, null, if (likeResponse.data.hasMore) FIRST_PAGE + 1 else null)
                        } else {
                            postLikesLoadState.postValue(POST_LOAD_STATE.NODATA)
                        }
                    }else{
                        postLikesLoadState.postValue(POST_LOAD_STATE.NODATA)
                    }
                }
                else{
                    postLikesLoadState.postValue(POST_LOAD_STATE.NODATA)
                }
            }

        })
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, PostLikedUserDetails>) {

        // When hasMore is false, no request is made and the callback is not called.
        if(hasMore){
            val likeListRequest = PostLikeListRequest(
                Utils.getUserIdLong(context),
                postId,
                lastLikeIndex,
                Utils.getDeviceInfo(context)
            )

            val postLikeListService = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
            val postLikeList = postLikeListService.getPostLikeList(Utils.getToken(context), likeListRequest)

            postLikeList.enqueue(object : Callback<PostLikeListResponse> {
                override fun onFailure(call: Call<PostLikeListResponse>, t: Throwable) {
                }

                override fun onResponse(
                    call: Call<PostLikeListResponse>,
                    response: Response<PostLikeListResponse>
                ) {
                    // Unlike loadInitial, this path does not check the status flag, and a null or
                    // empty records list delivers nothing.
                    if (response.isSuccessful) {
                        val listResponse = response.body()!!.data.records
                        if (listResponse!= null && listResponse.isNotEmpty()) {
                            Timber.d("List load initial response $response")
                            lastLikeIndex = listResponse[listResponse.size-1].likeId
                            hasMore = response.body()!!.data.hasMore
                            // Each page bumps the key by one (key 1 gives 2); the key stays null
                            // once the server reports no more records.
                            callback.onResult(listResponse, if (response.body()!!.data.hasMore) params.key + 1 else null)
                        }

                    }
                }

            })
        }
    }

    /**
     * This sends the same forward cursor as loadAfter and advances it in the same way.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, PostLikedUserDetails>) {
        val likeListRequest = PostLikeListRequest(
            Utils.getUserIdLong(context),
            postId,
            lastLikeIndex,
            Utils.getDeviceInfo(context)
        )

        val postLikeListService = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
        val postLikeList = postLikeListService.getPostLikeList(Utils.getToken(context), likeListRequest)

        postLikeList.enqueue(object : Callback<PostLikeListResponse> {
            override fun onFailure(call: Call<PostLikeListResponse>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<PostLikeListResponse>,
                response: Response<PostLikeListResponse>
            ) {
                if (response.isSuccessful) {
                    val listResponse = response.body()!!.data.records
                    if (listResponse!= null && listResponse.isNotEmpty()) {
                        Timber.d("List load initial response $response")
                        lastLikeIndex = listResponse[listResponse.size-1].likeId
                        hasMore = response.body()!!.data.hasMore
                        // The key handed back is always 1 while hasMore holds, whatever params.key
                        // was.
                        callback.onResult(listResponse, if (hasMore) FIRST_PAGE + 1 else null)
                    }

                }
            }

        })

    }



}
