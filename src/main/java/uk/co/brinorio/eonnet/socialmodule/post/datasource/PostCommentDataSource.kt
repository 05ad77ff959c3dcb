/*
 * Pages the comments of one post from a Retrofit call into a PageKeyedDataSource with integer
 * keys. Requests carry the user id, postId, the isMyComment flag, device info and the cursor
 * lastCommentIndex. Each non-empty page moves that cursor to the commentId of its last comment,
 * and the response's hasMore decides whether loadAfter makes another request. Only loadInitial
 * posts load state, the user-comment flag and the comment count through LiveData; the later loads
 * update just the cursor and hasMore.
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
import uk.co.brinorio.eonnet.socialmodule.post.model.PostComment
import uk.co.brinorio.eonnet.socialmodule.post.model.PostCommentListRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.PostCommentListResponse
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.PostCommentViewModel
import uk.co.brinorio.eonnet.utils.Utils

/**
 * isMyComment is sent unchanged in every request this source makes.
 */
class PostCommentDataSource constructor(
    val postCommentViewModel: PostCommentViewModel,
    var context: Context,
    val postId: Long,
    val isMyComment: Boolean,


    ) :
    PageKeyedDataSource<Int, PostComment>() {
    /**
     * Posted only by loadInitial: LOADING, then LOADED or NODATA.
     */
    val postCommentsLoadState = MutableLiveData<POST_LOAD_STATE>()
    /**
     * Set from records.isMyComments of the first response; a response without records leaves it
     * unset.
     */
    val userComments = MutableLiveData<Boolean>()
    /**
     * Taken from records.commentCount in the first response; later pages do not update it.
     */
    val commentCount = MutableLiveData<Long>()
    /**
     * Cursor: 0 until the first non-empty page, then the commentId of the last comment received.
     */
    var lastCommentIndex: Long = 0

    /**
     * Copied from data.hasMore on each non-empty page; loadAfter does nothing once it is false.
     */
    var hasMore: Boolean = true

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, PostComment>
    ) {
        val request = PostCommentListRequest(
            Utils.getUserIdLong(context),
            postId,
            lastCommentIndex,
            isMyComment,
            deviceInfo = Utils.getDeviceInfo(context)
        )
        // A new service instance is built for each load call.
        val postCommentList =
            RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
                .getPostCommentList(Utils.getToken(context), request)
        // LOADING is posted before the call is queued, so observers see it before the call
        // succeeds or fails.
        postCommentsLoadState.postValue(POST_LOAD_STATE.LOADING)
        postCommentList.enqueue(object : Callback<PostCommentListResponse> {
            override fun onFailure(call: Call<PostCommentListResponse>, t: Throwable) {
                Timber.d("CommentResponseError " + t.message)
                postCommentsLoadState.postValue(POST_LOAD_STATE.NODATA)
            }

            override fun onResponse(
                call: Call<PostCommentListResponse>,
                response: Response<PostCommentListResponse>
            ) {
                // A non-2xx status and a missing body both fall to the NODATA branch below.
                if (response.isSuccessful && response.body() != null) {
                    val result = response.body()!!

                    // When data or records is null, NODATA is posted and neither the count nor the
                    // user flag is touched.
                    if (result.data?.records != null) {
                        val responseItems = result.data.records.otherComments
                        // The flag and count are posted before the empty check, so they reach
                        // observers even when otherComments is empty.
                        userComments.postValue(result.data.records.isMyComments)
                        commentCount.postValue(result.data.records.commentCount)
                        if (responseItems.isEmpty()) {
                            postCommentsLoadState.postValue(POST_LOAD_STATE.NODATA)
                            return
                        } else {
                            postCommentsLoadState.postValue(POST_LOAD_STATE.LOADED)
                            Timber.d("postList load initial response $response")
                            Timber.d("postList load initial ${responseItems.size} \n$responseItems")
                            // Example: comments with ids 120, 115, 109 leave the cursor at 109,
                            // the last one in list order.
                            lastCommentIndex =responseItems[responseItems.size - 1].commentId
                            Log.e("LAST_COMMENT", lastCommentIndex.toString())


                                hasMore = result.data.hasMore
                                // Gives 1 when more exist, otherwise null, which stops appending.
                                // The previous key is null, so Paging requests nothing before this
                                // page.
                                val nextPageNo: Int? = if (result.data.hasMore) 1 else null
                                callback.onResult(responseItems, null, nextPageNo)

                        }


                    }
                    else {
                        postCommentsLoadState.postValue(POST_LOAD_STATE.NODATA)
                        return
                    }



                } else {
                    postCommentsLoadState.postValue(POST_LOAD_STATE.NODATA)

                }
            }
        })


    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PostComment>
    ) {
        // When hasMore is false, no request is made and the callback is not called.
        if (hasMore){
            val request = PostCommentListRequest(
                Utils.getUserIdLong(context),
                postId,
                lastCommentIndex,
                isMyComment,
                deviceInfo = Utils.getDeviceInfo(context)
            )
            RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
                .getPostCommentList(
                    Utils.getToken(context), request
                )
                .enqueue(object : Callback<PostCommentListResponse?> {
                    override fun onResponse(
                        call: Call<PostCommentListResponse?>,
                        response: Response<PostCommentListResponse?>
                    ) {
                        // A non-2xx reply does nothing here: state, cursor and hasMore stay
                        // unchanged.
                        if (response.isSuccessful) {
                            // Reads otherComments only; isMyComments and commentCount from later
                            // pages are not posted.
                            val items = response.body()!!.data.records.otherComments
                            if (items.isNullOrEmpty()){
                                return
                            }
                            else {
                                Timber.d("postList load initial response " + response)
                                Timber.d("postList load initial " + items.size + " \n" + items)
                                lastCommentIndex = items[items.size - 1].commentId
                                hasMore = response.body()!!.data.hasMore
                                val nextPageNo: Int? =
                                    if (response.body()!!.data.hasMore) params.key + 1 else null
                                callback.onResult(items, nextPageNo)
                            }
                        }
                    }

                    // On failure no load state is posted and the callback is not called.
                    override fun onFailure(call: Call<PostCommentListResponse?>, t: Throwable) {
                    }

                })


        }
    }

    /**
     * Sends the same forward request from the current cursor as loadAfter and writes the same
     * cursor and hasMore. Since loadInitial passes a null previous key, Paging has no key to pass
     * here.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PostComment>
    ) {
        val request = PostCommentListRequest(
            Utils.getUserIdLong(context),
            postId,
            lastCommentIndex,
            isMyComment,
            deviceInfo = Utils.getDeviceInfo(context)
        )
        RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
            .getPostCommentList(
                Utils.getToken(context), request
            )
            .enqueue(object : Callback<PostCommentListResponse?> {
                override fun onResponse(
                    call: Call<PostCommentListResponse?>,
                    response: Response<PostCommentListResponse?>
                ) {
                    if (response.isSuccessful) {
                        val items = response.body()!!.data.records.otherComments
                        if (items.isNullOrEmpty()){
                            return
                        }
                        else {
                            Timber.d("load initial response " + response)
                            Timber.d("load initial " + items.size + " \n" + items)
                            lastCommentIndex = items[items.size - 1].commentId
                            hasMore = response.body()!!.data.hasMore
                            // Gives 1 as the adjacent key whenever more exist, whatever params.key
                            // is.
                            val nextPageNo: Int? = if (response.body()!!.data.hasMore) 1 else null
                            callback.onResult(items, nextPageNo)
                        }
                    }
                }

                override fun onFailure(call: Call<PostCommentListResponse?>, t: Throwable) {
                }

            })

    }


    companion object {
        const val PAGE_SIZE = 10
        const val FIRST_PAGE = 0
    }

}
