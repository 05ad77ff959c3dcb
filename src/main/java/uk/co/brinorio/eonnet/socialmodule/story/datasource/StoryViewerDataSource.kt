/*
 * Pages the list of viewers of one story from the server for the Android Paging library. Each load
 * builds a request from the user id, storyId, device info and lastViewerIndex, enqueues it through
 * Retrofit, and hands the records to the Paging callback. The server is paged by lastViewerIndex,
 * the index of the last viewer received, which each non-empty page moves forward. The Int page key
 * only tells Paging whether another page exists, and progress and errors are published in
 * storyViewersLoadState.
 */
package uk.co.brinorio.eonnet.socialmodule.story.datasource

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
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryViewer
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryViewerReqParams
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryViewerResponse
import uk.co.brinorio.eonnet.utils.Utils

class StoryViewerDataSource(val context: Context, val storyId: Long?) : PageKeyedDataSource<Int, StoryViewer>() {

    /**
     * Cursor sent with every request; it starts at 0 so a fresh source reads from the first
     * viewer, then holds the index of the last record of the latest page.
     */
    var lastViewerIndex: Long = 0
    /**
     * Observed by the UI; written with postValue, which may be called from any thread.
     */
    val storyViewersLoadState: MutableLiveData<POST_LOAD_STATE> = MutableLiveData()
    /**
     * Copied from the server's hasMore on each non-empty page; loadAfter sends a request only
     * while it is true.
     */
    var hasMore = true

    companion object {
        const val PAGE_SIZE = 10 //page size
        const val FIRST_PAGE = 0
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, StoryViewer>
    ) {

        val storyViewerReqParams = StoryViewerReqParams(
            Utils.getUserId(context),
            storyId,
            lastViewerIndex,
            Utils.getDeviceInfo(context)
        )
        val storyViewersList = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
            .getStoryViewersList(Utils.getToken(context), storyViewerReqParams)

        // LOADING is posted before the call is queued, so observers see it while the request is in
        // flight.
        storyViewersLoadState.postValue(POST_LOAD_STATE.LOADING)

        storyViewersList.enqueue(object : Callback<StoryViewerResponse> {
            override fun onResponse(
                call: Call<StoryViewerResponse>, response: Response<StoryViewerResponse>
            ) {
                if (response.isSuccessful) {
                    val storyViewerResponse = response.body()!!
                    val records = storyViewerResponse.data.records
                    // An empty or null first page posts NODATA and returns without calling
                    // onResult.
                    if (records.isNullOrEmpty()) {
                        storyViewersLoadState.postValue(POST_LOAD_STATE.NODATA)
                        return
                    }
                    storyViewersLoadState.postValue(POST_LOAD_STATE.LOADED)
                    lastViewerIndex = records[records.size - 1].index
                    hasMore = storyViewerResponse.data.hasMore
                    // Keys only count pages: with hasMore true the next key is 1, otherwise null,
                    // and a null key tells Paging there is nothing after this page.
                    val key = if (storyViewerResponse.data.hasMore) FIRST_PAGE + 1 else null
                    // A null previous key means Paging does not call loadBefore for this list.
                    callback.onResult(records, null, key)
                } else {
                    // An HTTP error status ends in LOAD_FAIL, as a network failure does below, and
                    // onResult is not called.
                    storyViewersLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
                }
            }

            override fun onFailure(call: Call<StoryViewerResponse>, t: Throwable) {
                storyViewersLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
            }
        })

    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, StoryViewer>) {

        // When the last page reported no more viewers, nothing is requested and onResult is not
        // called.
        if (hasMore) {
            val storyViewerReqParams = StoryViewerReqParams(
                Utils.getUserId(context),
                storyId,
                lastViewerIndex,
                Utils.getDeviceInfo(context)
            )

            val storyViewersList = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
                .getStoryViewersList(Utils.getToken(context), storyViewerReqParams)

            storyViewersLoadState.postValue(POST_LOAD_STATE.LOADING)

            storyViewersList.enqueue(object : Callback<StoryViewerResponse> {
                override fun onResponse(
                    call: Call<StoryViewerResponse>, response: Response<StoryViewerResponse>
                ) {
                    if (response.isSuccessful) {
                        val storyViewerResponse = response.body()!!
                        val records = storyViewerResponse.data.records
                        // An empty page returns before the cursor or hasMore change, and no state
                        // or result is posted.
                        if (records.isNullOrEmpty()) {
                            return
                        }
                        lastViewerIndex = records[records.size - 1].index
                        hasMore = storyViewerResponse.data.hasMore
                        // The key grows by one per page: a call with key 1 that gets hasMore true
                        // passes 2 on, while hasMore false passes null and ends appending.
                        val key = if (storyViewerResponse.data.hasMore) params.key + 1 else null
                        storyViewersLoadState.postValue(POST_LOAD_STATE.LOADED)
                        callback.onResult(records, key)
                    }
                }

                override fun onFailure(call: Call<StoryViewerResponse>, t: Throwable) {
                    storyViewersLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
                }
            })
        }
    }

    /**
     * Sends the same forward cursor as loadAfter, so it receives the records after
     * lastViewerIndex; load state is not touched here.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, StoryViewer>) {
        val storyViewerReqParams = StoryViewerReqParams(
            Utils.getUserId(context),
            storyId,
            lastViewerIndex,
            Utils.getDeviceInfo(context)
        )

        RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
            .getStoryViewersList(Utils.getToken(context), storyViewerReqParams)
            .enqueue(object : Callback<StoryViewerResponse> {
                override fun onResponse(
                    call: Call<StoryViewerResponse>, response: Response<StoryViewerResponse>
                ) {
                    if (response.isSuccessful) {
                        val storyViewerResponse = response.body()!!
                        val records = storyViewerResponse.data.records
                        if (records.isNullOrEmpty()) {
                            return
                        }
                        Timber.d("storyuser load initial response $response")
                        lastViewerIndex = records[records.size - 1].index
                        hasMore = storyViewerResponse.data.hasMore
                        val key = if (storyViewerResponse.data.hasMore) FIRST_PAGE + 1 else null
                        callback.onResult(records, key)
                    }
                }

                override fun onFailure(call: Call<StoryViewerResponse>, t: Throwable) {
                }
            })
    }

}
