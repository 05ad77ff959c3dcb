/*
 * Loads a profile's posts page by page for the paging library, using lastPostIndex rather than the
 * page key as the cursor sent to the server. Each request sends the user id, profileId,
 * lastPostIndex, postTypes and device info. A non-empty answer is appended to postList,
 * republished through livePostList, and moves lastPostIndex to the last record's id. The Int key
 * only tells the pager whether another page exists, and the server's hasMore flag gates loadAfter.
 * postLoadState reports NODATA, LOADED or LOAD_FAIL for the first load and LOAD_FAIL for later
 * call failures.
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

class ProfilePostsSource(val context : Context,var profileId : String, val postTypes : String) : PageKeyedDataSource<Int, PostDetails>() {
    /**
     * Cursor sent with every request. For example, if a page ends with a record of id 41, the next
     * request is sent with 41.
     */
    var lastPostIndex : Long = 0
    /**
     * Starts true so the first loadAfter can run, then copies the server's hasMore flag after each
     * non-empty page.
     */
    var hasMore : Boolean = true
    var postLoadState = MutableLiveData<POST_LOAD_STATE>()
    /**
     * Each post sends the same postList instance, which holds every record this source has loaded
     * so far.
     */
    val livePostList = MutableLiveData<List<PostDetails>>()
    var postList = mutableListOf<PostDetails>()
    val service = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)

    companion object {
        const val PAGE_SIZE = 10
        const val FIRST_PAGE = 0
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, PostDetails>
    ) {

        // params is not read here, and a new source sends lastPostIndex 0.
        val profilePostRequestParam = ProfilePostRequestParam(
            Utils.getUserId(context),
            profileId,
            lastPostIndex,
            postTypes,
            Utils.getDeviceInfo(context)
        )



        service.getProfilePostList(Utils.getToken(context), profilePostRequestParam).enqueue(object : Callback<PostResponse>{
            override fun onResponse(call: Call<PostResponse>, response: Response<PostResponse>) {
                if(response.isSuccessful){
                    // The !! throws if a successful response has no body.
                    val postResponse = response.body()!!

                    val records = postResponse.data.records
                    // A null list and an empty list both report NODATA, but only a non-null list
                    // reaches callback.onResult below.
                    if(records.isNullOrEmpty()){
                        postLoadState.postValue(POST_LOAD_STATE.NODATA)
                    }else{

                        lastPostIndex = records!![records.size - 1].id
                        hasMore = postResponse.data.hasMore

                        postLoadState.postValue(POST_LOAD_STATE.LOADED)
                    }

                    // The next key is 1 when the server has more, otherwise null, which tells the
                    // pager that no next page exists.
                    val count = if (postResponse.data.hasMore) 1 else null
                    if (records != null) {
                        postList.addAll(records)
                        livePostList.postValue(postList)
                        callback.onResult(records!!, null, count)
                    }
                }else{
                    // A non-successful HTTP status reports LOAD_FAIL without calling the callback.
                    postLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
                }
            }

            override fun onFailure(call: Call<PostResponse>, t: Throwable) {
                postLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
                Timber.d("postList load initial failure $t")

            }

        })
    }


    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, PostDetails>) {
        // Once a page has reported hasMore false, later calls return without making a request or
        // calling the callback.
        if (hasMore) {

            val postParam = ProfilePostRequestParam(
                Utils.getUserId(context),
                profileId,
                lastPostIndex,
                postTypes,
                Utils.getDeviceInfo(context)
            )

            Timber.d("postList api param" + postParam)

            service.getProfilePostList(Utils.getToken(context), postParam)
                .enqueue(object : Callback<PostResponse> {
                    override fun onResponse(
                        call: Call<PostResponse>,
                        response: Response<PostResponse>
                    ) {
                        // A non-successful status neither changes postLoadState nor calls the
                        // callback.
                        if (response.isSuccessful) {
                            val postResponse = response.body()!!
                            val records = postResponse.data.records
                            // A null or empty page returns without calling the callback and leaves
                            // lastPostIndex and hasMore unchanged.
                            if (records.isNullOrEmpty()) {
                                return

                            }
                            postList.addAll(records!!)
                            livePostList.postValue(postList)
                            lastPostIndex = records[records.size - 1].id
                            hasMore = postResponse.data.hasMore
                            Timber.d("postList load after ${records!!.size} \n${records}")

                            // The next key is the current key plus one, so key 1 gives 2. It is
                            // null when the server reports no more.
                            val count   = if (postResponse.data.hasMore) params.key + 1 else null
                            callback.onResult(
                                records!!,
                                count
                            )
                        }
                    }

                    // A failed call only changes the state; the callback is not called.
                    override fun onFailure(call: Call<PostResponse>, t: Throwable) {
                        postLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
                        Timber.d("postList load after failure $t")
                    }

                })
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, PostDetails>) {
        // The request is built exactly as in loadAfter, from lastPostIndex. params.key only
        // decides the previous key passed back.
        val profilePostRequestParam = ProfilePostRequestParam(
            Utils.getUserId(context),
            profileId,
            lastPostIndex,
            postTypes,
            Utils.getDeviceInfo(context)
        )

        service.getProfilePostList(
            Utils.getToken(context),
            profilePostRequestParam
        )
            .enqueue(object : Callback<PostResponse> {
                override fun onResponse(
                    call: Call<PostResponse>,
                    response: Response<PostResponse>
                ) {
                    if (response.isSuccessful) {
                        val postResponse = response.body()!!
                        val records = postResponse.data.records
                        if (records.isNullOrEmpty()) {
                            return
                        }
                        postList.addAll(records!!)
                        livePostList.postValue(postList)
                        // The previous key steps down by one but never goes below 0: key 3 gives
                        // 2, and key 1 or 0 gives 0.
                        val counter = if (params.key > 1) params.key -1 else 0
                        lastPostIndex = records[records.size - 1].id
                        hasMore = postResponse.data.hasMore

                        callback.onResult(
                            records,
                            counter
                        )
                    }
                }

                override fun onFailure(call: Call<PostResponse>, t: Throwable) {

                }

            })
    }
}
