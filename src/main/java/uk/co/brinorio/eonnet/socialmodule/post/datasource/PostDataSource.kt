/*
 * Pages the post feed from the post list API under Int page keys, while each request is positioned
 * by the id of the last post already delivered. loadInitial asks from index 0, and on success
 * clears the local store through postRepository and saves the fresh page there. On failure, a
 * false status, an empty page or an unsuccessful response, it returns the cached
 * postViewModel.postRepository.dbPosts instead. loadAfter sends lastPostIndex to continue the feed
 * and stops asking once hasMore is false. Results arrive in Retrofit callbacks, so postLoadState
 * and firstPost are updated with postValue.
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
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.socialmodule.post.model.PostRequestBodyParams
import uk.co.brinorio.eonnet.socialmodule.post.model.PostResponse
import uk.co.brinorio.eonnet.socialmodule.post.repository.PostRepository
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.PostViewModel
import uk.co.brinorio.eonnet.utils.Utils

/**
 * Data source class to control the paging in the post list module
 */
class PostDataSource(val postViewModel: PostViewModel,val context: Context,private val categories: String,private val postTypes: String):
    PageKeyedDataSource<Int,PostDetails>() {

    companion object{
        const val PAGE_SIZE = 10
        /**
         * Key of the initial page; the page after it gets key 1.
         */
        const val FIRST_PAGE = 0
    }

    /**
     * Cursor sent as the request index: the id of the last post handed to paging so far; if a page
     * ends with post id 120, the next loadAfter asks from 120.
     */
    var lastPostIndex = 0L
    val postRepository: PostRepository
    var postLoadState = MutableLiveData<POST_LOAD_STATE>()
    /**
     * Copy of the server's hasMore flag from the latest page; loadAfter skips the request when it
     * is false.
     */
    var hasMore = true
    /**
     * First post of a fresh initial page, posted after that page is given to the paging callback.
     */
    val firstPost = MutableLiveData<PostDetails>()
    init {
        postRepository = PostRepository(postViewModel.getApplication())
    }
    /**
     * Load initial data
     */
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, PostDetails>) {

         // Index 0 asks for the newest posts rather than continuing from lastPostIndex.
         val postRequestBodyParams = PostRequestBodyParams(Utils.getUserId(context),0,categories,postTypes,Utils.getDeviceInfo(context))
        Timber.d("postList api param" + postRequestBodyParams)

        val apis = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java);

        Timber.tag("loadInitial").e("Api call")
        val call = apis.getPostList(Utils.getToken(context), postRequestBodyParams)
        // With cached posts on the view model's first load, LOAD_FAIL is posted first instead of
        // LOADING; a successful response later posts LOADING and then LOADED.
        if (postRepository.dbPosts.isNotEmpty() && postViewModel.isFirstLoad) {
            postLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
        } else {
            postLoadState.postValue(POST_LOAD_STATE.LOADING)
        }
        call.enqueue(object : Callback<PostResponse> {
            override fun onFailure(call: Call<PostResponse>, t: Throwable) {
                postLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
                postViewModel.isFirstLoad = false
                val posts:List<PostDetails> = postViewModel.postRepository.dbPosts

                // Because postValue keeps only the latest pending value, an observer may see
                // NODATA without ever seeing the LOAD_FAIL posted just before.
                if(posts.isEmpty())
                    postLoadState.postValue(POST_LOAD_STATE.NODATA)

                if (posts.isNotEmpty()) lastPostIndex = posts[posts.size - 1].id
                // Cached posts are returned with next key 1, so paging can go on to loadAfter
                // starting from the last cached post's id.
                callback.onResult(posts, null, 1)
                Timber.d("postList load initial failure " + t)
            }

            override fun onResponse(
                call: Call<PostResponse>,
                response: Response<PostResponse>
            ) {
                if (response.isSuccessful && response.body() != null) {
                    postLoadState.postValue(POST_LOAD_STATE.LOADING)
                    postViewModel.isFirstLoad = false

                    val postResponse = response.body()

                    // A false status is handled like an empty page: the cached posts are shown
                    // instead.
                    if (!postResponse!!.status) {
                        val posts:List<PostDetails> = postViewModel.postRepository.dbPosts

                        if(posts.isEmpty())
                            postLoadState.postValue(POST_LOAD_STATE.NODATA)

                        callback.onResult(posts, null, 1)
                        return
                    }
                    val postsResponseList = postResponse.data.records
                    if (postsResponseList.isNullOrEmpty()) {
                        val posts:List<PostDetails> = postViewModel.postRepository.dbPosts

                        if(posts.isEmpty())
                            postLoadState.postValue(POST_LOAD_STATE.NODATA)

                        callback.onResult(posts, null, 1)
                        return
                    }
                    // The store is cleared before the new page is saved, so it holds only this
                    // page until loadAfter appends more.
                    postRepository.deleteAllNotes()
                    Timber.d("postList load initial response $response")
                    lastPostIndex = postsResponseList[postsResponseList.size - 1].id
                    hasMore = postResponse.data.hasMore
                    // With hasMore true the next key is 1; null tells paging there is nothing
                    // after this page.
                    val nextKey: Int? = if (postResponse.data.hasMore) FIRST_PAGE + 1 else null
                    callback.onResult(postsResponseList, null, nextKey)

                    postRepository.insertall(postsResponseList)
                    // records is known to be non-empty here, so index 0 exists.
                    firstPost.postValue(postsResponseList[0])

                    postLoadState.postValue(POST_LOAD_STATE.LOADED)


                } else {

                    // An unsuccessful HTTP response or a null body also falls back to the cache,
                    // but ends on LOADED when the cache has posts.
                    val posts:List<PostDetails> = postViewModel.postRepository.dbPosts

                    if(posts.isEmpty())
                        postLoadState.postValue(POST_LOAD_STATE.NODATA)
                    else
                        postLoadState.postValue(POST_LOAD_STATE.LOADED)
                    callback.onResult(posts, null, 1)
                }
            }
        })
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PostDetails>
    ) {

        // When hasMore is false, no request is made and the callback is not called.
        if (hasMore) {
            // lastPostIndex, not params.key, tells the server where to continue.
            val postRequestBodyParams = PostRequestBodyParams(Utils.getUserId(context),lastPostIndex,categories, postTypes,Utils.getDeviceInfo(context))
            val apis = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java);

            Timber.tag("loadAfter").e("Api call")
            val call = apis.getPostList(Utils.getToken(context), postRequestBodyParams)
            call.enqueue(object : Callback<PostResponse> {
                override fun onResponse(
                    call: Call<PostResponse>,
                    response: Response<PostResponse>
                    ) {
                    if (response.isSuccessful) {

                        val postResponse = response.body()

                        // An empty body, a false status or an empty page returns here and the
                        // callback is not invoked.
                        if(postResponse == null || !postResponse.status)
                            return
                        val postsResponseList = postResponse.data.records
                        if (postsResponseList.isNullOrEmpty()) {
                            return
                        }

                        // The cursor and hasMore are updated before the page is handed over, so
                        // the next loadAfter continues after this page.
                        lastPostIndex = postsResponseList[postsResponseList.size-1].id
                        hasMore = postResponse.data.hasMore

                        // After page key 1 with hasMore true, the next key is 2.
                        val nextKey =
                            if (postResponse.data.hasMore) params.key + 1  else null
                        callback.onResult(postsResponseList, nextKey)

                        // Later pages are appended to the store that loadInitial cleared.
                        postRepository.insertall(postsResponseList)


                    }
                }

                override fun onFailure(call: Call<PostResponse>, t: Throwable) {


                }
            })
        }
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, PostDetails>
    ) {

        // Like loadInitial, this request asks from index 0.
        val postRequestBodyParams = PostRequestBodyParams(Utils.getUserId(context),0,categories,postTypes,Utils.getDeviceInfo(context))
        val apis = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java);

        Timber.tag("loadBefore").e("Api call")
        val call = apis.getPostList(Utils.getToken(context), postRequestBodyParams)
        call.enqueue(object : Callback<PostResponse> {
            override fun onResponse(
                call: Call<PostResponse>,
                response: Response<PostResponse>
            ) {
                if (response.isSuccessful) {

                    val postResponse = response.body()
                    val postsResponseList = postResponse!!.data.records

                    if (postsResponseList.isNullOrEmpty()) {
                        return

                    }
                    // Key 3 gives 2, while key 1 or 0 gives FIRST_PAGE, which is 0.
                    val previousKey = if (params.key > 1) params.key - 1 else FIRST_PAGE

                    lastPostIndex = postsResponseList[postsResponseList.size-1].id

                    callback.onResult(postsResponseList, previousKey)
                    postRepository.insertall(postsResponseList)



                }
            }

            override fun onFailure(call: Call<PostResponse>, t: Throwable) {


            }
        })

    }
}
