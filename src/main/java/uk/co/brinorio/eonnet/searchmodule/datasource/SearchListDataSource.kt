/*
 * Pages search results for one keyword and filter type from a remote endpoint into the Android
 * Paging library. Each load builds request params from the user id, keyword, filter, device info
 * and the shared cursor lastPostIndex. It then enqueues a Retrofit call and passes the returned
 * records to the paging callback. The server continues from the cursor, not from the page key, so
 * each successful non-empty response overwrites the cursor with the id of its last record before
 * the next load. hasMore gates loadAfter, and searchItemLoadState reports progress only for the
 * initial load.
 */
package uk.co.brinorio.eonnet.searchmodule.datasource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import com.google.gson.Gson

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import uk.co.brinorio.eonnet.api.RetrofitApis
import uk.co.brinorio.eonnet.api.RetrofitClient
import uk.co.brinorio.eonnet.helpers.GlobalSearchItem
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.searchmodule.model.SearchChannel
import uk.co.brinorio.eonnet.searchmodule.model.SearchShowMoreRequestParams
import uk.co.brinorio.eonnet.searchmodule.model.SearchShowMoreResponse
import uk.co.brinorio.eonnet.searchmodule.model.SearchUser
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.utils.Utils

/**
 * The Int key is only a page counter handed back to the Paging library; items are typed Any
 * because the records may be users, channels or posts, depending on searchFilterType.
 */
class SearchListDataSource(
    val context: Context, private val searchKeyword: String, private val searchFilterType: Int
) : PageKeyedDataSource<Int, Any>() {
    val TAG = "SearchListDataSource"
    /**
     * Updated with postValue, so observers receive states asynchronously on the main thread, and
     * only the latest posted value is guaranteed to be seen.
     */
    var searchItemLoadState: MutableLiveData<POST_LOAD_STATE> = MutableLiveData()
    /**
     * Copied from the server's data.hasMore after each successful initial or append page; once
     * false, loadAfter returns without requesting or calling back.
     */
    var hasMore = true

    /**
     * Cursor sent with every request: 0 for the first request of a new instance, afterwards the id
     * of the last record of the most recent non-empty successful response, whichever of the three
     * loads produced it.
     */
    var lastPostIndex = 0L

    companion object {
        const val PAGE_SIZE = 10
        const val FIRST_PAGE = 0
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Any>
    ) {

        // On a fresh instance lastPostIndex is still 0 here, so this request asks for the start of
        // the result list.
        val searchParamsData = SearchShowMoreRequestParams(
            Utils.getUserId(context),
            searchKeyword,
            searchFilterType.toString(),
            lastPostIndex,
            Utils.getDeviceInfo(context)
        )
        val request =
            RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java).searchShowMoreList(
                Utils.getToken(context),
                searchParamsData
            )

        // Posted before enqueuing so observers can show progress before any result or failure
        // arrives.
        searchItemLoadState.postValue(POST_LOAD_STATE.LOADING)
        request.enqueue(object : Callback<SearchShowMoreResponse> {
            override fun onFailure(call: Call<SearchShowMoreResponse>, t: Throwable) {
                // The paging callback is not invoked on failure, so the list stays empty and only
                // this state tells the UI what happened.
                searchItemLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
                Timber.d(TAG+"load initial failure $t")
            }

            override fun onResponse(
                call: Call<SearchShowMoreResponse>,
                response: Response<SearchShowMoreResponse>
            ) {
                if (response.isSuccessful) {
                    val postResponse = response.body()!!
                    val postsList = postResponse.data.records
                    if (postsList.isEmpty()) {
                        // An empty first page ends the load as NODATA without calling the
                        // callback, leaving the cursor and hasMore unchanged.
                        searchItemLoadState.postValue(POST_LOAD_STATE.NODATA)
                        return
                    }
                    searchItemLoadState.postValue(POST_LOAD_STATE.LOADED)
                    Timber.d(TAG+"load initial response $response")
                    //Sets last post Item
                    when (searchFilterType) {
                        // searchFilterType is matched against GlobalSearchItem ordinals; the last
                        // record is serialized to JSON and parsed back as the concrete model to
                        // read its id. For example, with the channel filter and a last record
                        // whose channelId is 57, lastPostIndex becomes 57. A filter matching no
                        // branch leaves the cursor unchanged.
                        GlobalSearchItem.USER.ordinal -> lastPostIndex =
                            Gson().fromJson(
                                Gson().toJson(postsList[postsList.size - 1]),
                                SearchUser::class.java
                            ).userId
                        GlobalSearchItem.FOLLOWERSLIST.ordinal -> lastPostIndex =
                            Gson().fromJson(
                                Gson().toJson(postsList[postsList.size - 1]),
                                SearchUser::class.java
                            ).userId
                        GlobalSearchItem.FOLLOWINGLIST.ordinal -> lastPostIndex =
                            Gson().fromJson(
                                Gson().toJson(postsList[postsList.size - 1]),
                                SearchUser::class.java
                            ).userId
                        GlobalSearchItem.CHANNELLIST.ordinal -> lastPostIndex =
                            Gson().fromJson(
                                Gson().toJson(postsList[postsList.size - 1]),
                                SearchChannel::class.java
                            ).channelId
                        GlobalSearchItem.POSTLIST.ordinal -> lastPostIndex =
                            Gson().fromJson(
                                Gson().toJson(postsList[postsList.size - 1]),
                                PostDetails::class.java
                            ).id
                    }
                    hasMore = postResponse.data.hasMore
                    // Key 1 lets the library call loadAfter; null for the previous key means
                    // loadBefore is never requested from this initial page.
                    val next = if (postResponse.data.hasMore) 1 else null
                    callback.onResult(postsList, null, next)
                } else {
                    // An unsuccessful HTTP status is reported like a network failure, again
                    // without calling the paging callback.
                    searchItemLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
                    Timber.d(TAG+"load initial unsuccessful $response")
                }
            }

        })

    }

    /**
     * Shares the cursor protocol of loadInitial; params.key only drives the next key, while the
     * request itself depends on lastPostIndex.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Any>) {
        if (hasMore) {
            val searchParamsData = SearchShowMoreRequestParams(
                Utils.getUserId(context),
                searchKeyword,
                searchFilterType.toString(),
                lastPostIndex,
                Utils.getDeviceInfo(context)
            )
            val request =
                RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java).searchShowMoreList(
                    Utils.getToken(context),
                    searchParamsData
                )

            // Appends post no load state, and neither network failures nor unsuccessful responses
            // are reported; in those cases the callback is not called.
            request.enqueue(object : Callback<SearchShowMoreResponse> {
                override fun onFailure(call: Call<SearchShowMoreResponse>, t: Throwable) {
                }

                override fun onResponse(
                    call: Call<SearchShowMoreResponse>,
                    response: Response<SearchShowMoreResponse>
                ) {
                    if (response.isSuccessful) {
                        val postResponse = response.body()!!
                        val postsList = postResponse.data.records
                        // An empty page returns without a callback and without changing hasMore or
                        // the cursor.
                        if (postsList.isEmpty()) {
                            return
                        }
                        Timber.d(TAG + "load after " + postsList.size + " \n" + postsList)
                        when (searchFilterType) {
                            // Same cursor update as in loadInitial, so the following request
                            // continues after this page's last record.
                            GlobalSearchItem.USER.ordinal -> lastPostIndex =
                                Gson().fromJson(
                                    Gson().toJson(postsList[postsList.size - 1]),
                                    SearchUser::class.java
                                ).userId
                            GlobalSearchItem.FOLLOWERSLIST.ordinal -> lastPostIndex =
                                Gson().fromJson(
                                    Gson().toJson(postsList[postsList.size - 1]),
                                    SearchUser::class.java
                                ).userId
                            GlobalSearchItem.FOLLOWINGLIST.ordinal -> lastPostIndex =
                                Gson().fromJson(
                                    Gson().toJson(postsList[postsList.size - 1]),
                                    SearchUser::class.java
                                ).userId
                            GlobalSearchItem.CHANNELLIST.ordinal -> lastPostIndex =
                                Gson().fromJson(
                                    Gson().toJson(postsList[postsList.size - 1]),
                                    SearchChannel::class.java
                                ).channelId
                            GlobalSearchItem.POSTLIST.ordinal -> lastPostIndex =
                                Gson().fromJson(
                                    Gson().toJson(postsList[postsList.size - 1]),
                                    PostDetails::class.java
                                ).id
                        }
                        hasMore = postResponse.data.hasMore
                        // Example: a page loaded with key 1 and hasMore true yields key 2; hasMore
                        // false yields null, which stops further appends.
                        val nextKey = if (postResponse.data.hasMore) (params.key + 1) else null
                        callback.onResult(postsList, nextKey)
                    }
                }
            })
        }
    }

    /**
     * Sends the current cursor, so it requests what follows the last loaded record rather than an
     * earlier page; since loadInitial passes a null previous key, the library does not call this
     * for pages reached from it.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Any>) {
        val searchParamsData = SearchShowMoreRequestParams(
            Utils.getUserId(context),
            searchKeyword,
            searchFilterType.toString(),
            lastPostIndex,
            Utils.getDeviceInfo(context)
        )
        val request =
            RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java).searchShowMoreList(
                Utils.getToken(context),
                searchParamsData
            )

        request.enqueue(object : Callback<SearchShowMoreResponse> {
            override fun onFailure(call: Call<SearchShowMoreResponse>, t: Throwable) {

            }

            override fun onResponse(
                call: Call<SearchShowMoreResponse>,
                response: Response<SearchShowMoreResponse>
            ) {
                if (response.isSuccessful) {
                    val postResponse = response.body()!!
                    val postsList = postResponse.data.records
                    // As in the other loads, an empty page returns without calling back.
                    if (postsList.isEmpty()) {
                        return
                    }

                    when (searchFilterType) {
                        GlobalSearchItem.USER.ordinal -> lastPostIndex =
                            Gson().fromJson(
                                Gson().toJson(postsList[postsList.size - 1]),
                                SearchUser::class.java
                            ).userId
                        GlobalSearchItem.FOLLOWERSLIST.ordinal -> lastPostIndex =
                            Gson().fromJson(
                                Gson().toJson(postsList[postsList.size - 1]),
                                SearchUser::class.java
                            ).userId
                        GlobalSearchItem.FOLLOWINGLIST.ordinal -> lastPostIndex =
                            Gson().fromJson(
                                Gson().toJson(postsList[postsList.size - 1]),
                                SearchUser::class.java
                            ).userId
                        GlobalSearchItem.CHANNELLIST.ordinal -> lastPostIndex =
                            Gson().fromJson(
                                Gson().toJson(postsList[postsList.size - 1]),
                                SearchChannel::class.java
                            ).channelId
                        GlobalSearchItem.POSTLIST.ordinal -> lastPostIndex =
                            Gson().fromJson(
                                Gson().toJson(postsList[postsList.size - 1]),
                                PostDetails::class.java
                            ).id
                    }
                    // Example: key 3 gives 2, while key 1 or lower gives FIRST_PAGE, i.e. 0.
                    // hasMore is not updated here.
                    val key = if (params.key > 1) params.key - 1 else FIRST_PAGE

                    Timber.d(TAG + "load before " + postsList.size + " \n" + postsList)
                    callback.onResult(postsList, key)
                }
            }
        })
    }
}
