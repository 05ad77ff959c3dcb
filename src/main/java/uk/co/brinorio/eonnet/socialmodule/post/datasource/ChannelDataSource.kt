/*
 * Loads channel lists page by page from the server for one profile and parent channel, feeding the
 * Paging library. Each request carries lastIndex, the id of the last channel in the newest page,
 * as its cursor. The Int page keys only count pages and are never sent to the server. Every
 * successful page overwrites lastIndex and hasMore, so loadInitial has to finish before loadAfter
 * asks for the next page. Progress is reported through channelsLoadState.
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
import uk.co.brinorio.eonnet.userchannel.model.ChannelListParam
import uk.co.brinorio.eonnet.userchannel.model.PrimaryChannel
import uk.co.brinorio.eonnet.userchannel.model.PrimaryChannelListResponse
import uk.co.brinorio.eonnet.utils.Utils

class ChannelDataSource (val context: Context, val profileId : String, val parentChannelId : Long) : PageKeyedDataSource<Int, PrimaryChannel>() {

    /**
     * Built once per data source, and every load method sends its request through it.
     */
    val service: RetrofitApis
    /**
     * Cursor sent with each request; it stays 0 until the first page arrives.
     */
    var lastIndex = 0L
    /**
     * Starts true so the first loadAfter sends a request; once a page answers false, later
     * loadAfter calls do nothing.
     */
    var hasMore = true;
    /**
     * LOADING is posted when the initial request starts. LOADED is posted after a non-empty
     * initial page, NODATA after an empty one, and LOAD_FAIL when a page fails.
     */
    val channelsLoadState: MutableLiveData<POST_LOAD_STATE> = MutableLiveData()

    init {
        service = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
    }

    companion object{
        const val PAGE_SIZE = 10
        /**
         * Lowest key that loadBefore hands back.
         */
        const val FIRST_PAGE = 0
    }

    override fun loadInitial(
        params: PageKeyedDataSource.LoadInitialParams<Int>,
        callback: PageKeyedDataSource.LoadInitialCallback<Int, PrimaryChannel>
    ) {
        // Built from lastIndex rather than from the paging params, which this local name shadows,
        // so the requested load size is not sent.
        val params = ChannelListParam(Utils.getUserId(context),profileId,parentChannelId,lastIndex,Utils.getDeviceInfo(context))
        val call = service.getPrimaryChannelList(Utils.getToken(context),params)
        channelsLoadState.postValue(POST_LOAD_STATE.LOADING)
        call.enqueue(object : Callback<PrimaryChannelListResponse>{
            override fun onFailure(call: Call<PrimaryChannelListResponse>, t: Throwable) {
                Timber.d("primary channels load initial failure $t")
                // An empty page with null keys ends the list, so paging asks for nothing more
                // after a failed first load.
                channelsLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
                callback.onResult(emptyList(), null, null)
            }

            override fun onResponse(
                call: Call<PrimaryChannelListResponse>,
                response: Response<PrimaryChannelListResponse>
            ) {
                if (response.isSuccessful) {
                    val resObject = response.body()!!
                    val channelList = resObject.data.primaryChannelList
                    // A null or empty list ends the load with an empty page.
                    if (channelList.isNullOrEmpty()) {
                        channelsLoadState.postValue(POST_LOAD_STATE.NODATA)
                        return callback.onResult(emptyList(), null, null)
                    }

                    // The last item's id becomes the cursor: if the page ends with id 41, the next
                    // request sends 41.
                    lastIndex = channelList[channelList.size - 1].id
                    hasMore = resObject.data.hasMore
                    // Key 1 names the second page, and null tells paging there is nothing after
                    // this one.
                    val adjacentKey :Int? = if(resObject.data.hasMore) 1 else null
                    callback.onResult(channelList, null, adjacentKey)
                    channelsLoadState.postValue(POST_LOAD_STATE.LOADED)
                }
                else{
                    Timber.d("primary channelsresponse failed")
                    // A non-2xx reply goes through onFailure, so it also posts LOAD_FAIL and hands
                    // back an empty page.
                    onFailure(call, Throwable("HTTP ${response.code()}"))
                }
            }

        })
    }

    override fun loadAfter(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, PrimaryChannel>
    ) {
        // When an earlier page reported no more items, no request is sent.
        if(hasMore){
            val requestParam = ChannelListParam(Utils.getUserId(context),profileId,parentChannelId,lastIndex,Utils.getDeviceInfo(context))
            Timber.d("primary channels param${requestParam}")
            val call = service.getPrimaryChannelList(Utils.getToken(context),requestParam)
            val channelListCallback = object : Callback<PrimaryChannelListResponse>{

                override fun onFailure(call: Call<PrimaryChannelListResponse>, t: Throwable) {
                    Timber.d("primary Channels failure $t")
                    channelsLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
                }
                override fun onResponse(
                    call: Call<PrimaryChannelListResponse>,
                    response: Response<PrimaryChannelListResponse>
                ) {
                    if (response.isSuccessful) {
                        val resObject = response.body()!!
                        val channelList = resObject.data.primaryChannelList
                        if (channelList.isNullOrEmpty()) {
                            return
                        }
                        lastIndex = channelList[channelList.size - 1].id
                        hasMore = resObject.data.hasMore
                        Timber.d("primary Channels load after ${channelList.size} \n$channelList")
                        // Keys count up by one: key 1 gives 2, and key 2 gives 3.
                        val adjacentKey :Int? = if(resObject.data.hasMore) params.key + 1 else null
                        callback.onResult(channelList, adjacentKey)
                    }
                }

            }
            call.enqueue(channelListCallback)
        }
    }

    override fun loadBefore(
        params: PageKeyedDataSource.LoadParams<Int>,
        callback: PageKeyedDataSource.LoadCallback<Int, PrimaryChannel>
    ) {
        // Sends the same request as loadAfter, with the current lastIndex as cursor.
        val call = service.getPrimaryChannelList(Utils.getToken(context),ChannelListParam(Utils.getUserId(context),profileId,parentChannelId,lastIndex,Utils.getDeviceInfo(context)))
        call.enqueue(object : Callback<PrimaryChannelListResponse>{
            override fun onFailure(call: Call<PrimaryChannelListResponse>, t: Throwable) {
            }

            override fun onResponse(
                call: Call<PrimaryChannelListResponse>,
                response: Response<PrimaryChannelListResponse>
            ) {
                if (response.isSuccessful){
                    val resObject = response.body()!!
                    val channelList = resObject.data.primaryChannelList
                    if(channelList.isNullOrEmpty()){
                        return
                    }

                    // Keys count down and stop at FIRST_PAGE: key 3 gives 2, key 2 gives 1, and
                    // key 1 or 0 gives 0.
                    val adjacentKey :Int = if(params.key>1) params.key - 1 else FIRST_PAGE
                    // A backward page also moves lastIndex and hasMore to its own values.
                    lastIndex = channelList[channelList.size - 1].id
                    hasMore = resObject.data.hasMore
                    callback.onResult(channelList,adjacentKey)
                }
            }

        })
    }
}
