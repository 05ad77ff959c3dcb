/*
 * Feeds the story list to the paging library, one page at a time, with the local story cache as a
 * fallback. Page keys are plain counters, but each server request is driven by the cursor
 * lastStoryIndex. loadInitial always asks from cursor 0, publishes the user's own first story
 * through userStory, hands other users' stories to paging and replaces the cache. If that request
 * fails or is unsuccessful, loadInitial serves the cache instead. loadAfter and loadBefore request
 * from the current cursor and add their pages to the repository. lastStoryIndex and hasMore are
 * shared between all callbacks, so each request depends on the cursor the previous page left.
 */
package uk.co.brinorio.eonnet.socialmodule.story.datasource

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import uk.co.brinorio.eonnet.api.RetrofitApis
import uk.co.brinorio.eonnet.api.RetrofitClient
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryRequestParams
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryResponse
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUserNew
import uk.co.brinorio.eonnet.socialmodule.story.model.UserStoryResponseData
import uk.co.brinorio.eonnet.socialmodule.story.viewmodel.StoryViewModel
import uk.co.brinorio.eonnet.utils.Utils

class StoryDataSource(
        val storyViewModel: StoryViewModel,
        val context: Context)
    : PageKeyedDataSource<Int, StoryUserNew>() {
    /**
     * Cursor sent to the server. It is the userIndex of the last item of the latest non-empty
     * page, or the lowest cached userIndex after a fallback.
     */
    var lastStoryIndex: Long = 0
    /**
     * Updated from the server's hasMore on each non-empty page; once false, loadAfter sends no
     * further request.
     */
    var hasMore: Boolean = true
    /**
     * Holds the first of the user's own stories, or null when there are none; postValue lets the
     * network callback update it off the main thread.
     */
    val userStory = MutableLiveData<UserStoryResponseData>()
    var handler = Handler(Looper.getMainLooper())

    companion object {
        const val PAGE_SIZE = 10
        const val FIRST_PAGE = 0
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, StoryUserNew>
    ) {
        // Cursor 0 requests the first page whatever lastStoryIndex currently holds.
        val storyRequestParams = StoryRequestParams(Utils.getUserId(context).toLong(), 0,Utils.getDeviceInfo(context))
        val requestService = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
        val call = requestService.getStoryList(Utils.getToken(context), storyRequestParams)
        call.enqueue(object : Callback<StoryResponse> {
            override fun onResponse(
                call: Call<StoryResponse>,
                response: Response<StoryResponse>
            ) {
                //api success
                if (response.isSuccessful) {
                    val storyResponse = response.body()!!
                    if (storyResponse.status) {
                        // When records is null, both this list and myStories are null.
                        val responseList = storyResponse.data.records?.otherStories
                        if(storyResponse.data.records?.myStories?.isNotEmpty() == true){
                            userStory.postValue(storyResponse.data.records?.myStories?.get(0))
                        }else{
                            // Posting null clears any own story shown from an earlier load.
                            userStory.postValue(null)
                        }

                        // An empty first page gives paging no keys in either direction, and the
                        // cache is left as it was.
                        if (responseList == null || responseList.isEmpty() ) {
                            callback.onResult(emptyList(), null, null)
                            return
                        }
                        // For example, a page with userIndex 40, 35, 31 leaves cursor 31 for the
                        // next request.
                        lastStoryIndex = responseList[responseList.size-1].userIndex
                        hasMore=storyResponse.data.hasMore
                        // Next key 1 is given only when the server reports more; a null key means
                        // loadAfter is never asked.
                        callback.onResult(responseList, null, if (storyResponse.data.hasMore)
                            FIRST_PAGE + 1 else null)
                        // The cache is replaced by the fresh first page in one background job, the
                        // delete strictly before the insert.
                        CoroutineScope(Dispatchers.IO).launch {
                            storyViewModel.storyRepository.storyDAO.deleteAllStories()
                            storyViewModel.storyRepository.storyDAO.insertAll(responseList)
                        }
                        return
                    }
                }
                // Reached when the HTTP status is not successful or the body's status is false.
                serveCachedStories(callback)
            }

            override fun onFailure(call: Call<StoryResponse>, t: Throwable) {
                // fall back to the locally cached stories
                serveCachedStories(callback)

            }
        })
    }

    private fun serveCachedStories(callback: LoadInitialCallback<Int, StoryUserNew>) {
        var listStory=storyViewModel.storyRepository.allStories
        // The cache is in user id order, not the server's newest first, so the cursor is its oldest.
        listStory.minOfOrNull { it.userIndex }?.let { lastStoryIndex = it }
        // The cached list is served with next key 1, so paging still continues after the
        // cached stories when the network gives none.
        callback.onResult(listStory, null,FIRST_PAGE + 1);
    }

    /**
     * The request uses lastStoryIndex. params.key only yields the next key, so key 1 with hasMore
     * true gives next key 2.
     */
    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, StoryUserNew>
    ) {
        if(hasMore) {
            val storyRequestParams = StoryRequestParams(Utils.getUserId(context).toLong(), lastStoryIndex,Utils.getDeviceInfo(context))
            val requestService = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
            val call = requestService.getStoryList(Utils.getToken(context), storyRequestParams)
            call.enqueue(object : Callback<StoryResponse> {
                override fun onResponse(
                        call: Call<StoryResponse>,
                        response: Response<StoryResponse>
                ) {
                    //api success
                    if (response.isSuccessful) {
                        val storyResponse = response.body()!!
                        if (storyResponse.status) {
                            val responseList = storyResponse.data.records?.otherStories

                            // On an empty page the callback is not called, and hasMore and the
                            // cursor keep their earlier values.
                            if (responseList == null || responseList.isEmpty())
                                return
                            lastStoryIndex =responseList[responseList.size-1].userIndex
                            hasMore=storyResponse.data.hasMore

                            callback.onResult(responseList, if (storyResponse.data.hasMore)
                                params.key + 1 else null)
                            // The page is added to the cache 300 ms after paging receives it,
                            // through the main looper.
                            Handler(Looper.getMainLooper()).postDelayed({
                                storyViewModel.storyRepository.insertStories(responseList)
                            }, 300)

                        }
                    }
                }

                // On failure nothing is delivered and no state changes.
                override fun onFailure(call: Call<StoryResponse>, t: Throwable) {
                }
            })
        }
    }

    /**
     * Also requests from lastStoryIndex, the same cursor that forward loads use.
     */
    override fun loadBefore(
            params: LoadParams<Int>,
            callback: LoadCallback<Int, StoryUserNew>
    ) {

        val storyRequestParams = StoryRequestParams(Utils.getUserId(context).toLong(), lastStoryIndex, Utils.getDeviceInfo(context))
        val requestService = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
        val call = requestService.getStoryList(Utils.getToken(context), storyRequestParams)
            call.enqueue(object : Callback<StoryResponse> {
                override fun onResponse(
                        call: Call<StoryResponse>,
                        response: Response<StoryResponse>
                ) {
                    //api success
                    if (response.isSuccessful) {
                        val storyResponse = response.body()!!
                        if (storyResponse.status) {
                            val responseList = storyResponse.data.records?.otherStories
                            if (responseList == null || responseList.isEmpty())
                                return
                            lastStoryIndex = responseList[responseList.size - 1].userIndex
                            // Keys above 1 step down by one, so key 3 gives 2; key 1 or lower
                            // gives 0.
                            val key = if (params.key > 1) params.key - 1 else 0
                            hasMore = storyResponse.data.hasMore
                            // Here the page is added to the cache right away, before paging
                            // receives it.
                            storyViewModel.storyRepository.insertStories(responseList)
                            callback.onResult(responseList, key)



                        }
                    }
                }

                override fun onFailure(call: Call<StoryResponse>, t: Throwable) {
                    //api fail
                }
            })
    }
}
