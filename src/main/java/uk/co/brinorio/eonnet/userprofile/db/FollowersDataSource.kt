/*
 * Pages the followers of a profile from the server into the Paging library through one shared
 * Retrofit service. Each load sends a FollowListParam holding the signed-in user, the profile and
 * the lastIndex cursor. After a successful non-empty page, the cursor becomes the lastIndex field
 * of that page's last User, so each request continues where the previous response ended. The page
 * key only tracks whether more pages exist, and loadState reports how the first load went.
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
import uk.co.brinorio.eonnet.userprofile.model.FollowListParam
import uk.co.brinorio.eonnet.userprofile.model.FollowListResponse
import uk.co.brinorio.eonnet.userprofile.model.User
import uk.co.brinorio.eonnet.utils.Utils

class FollowersDataSource(val context: Context, val profileId: String)
    : PageKeyedDataSource<Int, User>() {

    /**
     * Starts at 0 for the first request; for example, a page whose last record carries lastIndex
     * 120 makes the next request continue from 120.
     */
    var lastIndex: Long = 0

    /**
     * Built once per data source and reused by all three loads.
     */
    val service: RetrofitApis =
        RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)

    /**
     * Changed only by loadInitial: LOADED for a non-empty first page, NODATA for an empty one, and
     * LOAD_FAIL for a network or HTTP error.
     */
    var loadState: MutableLiveData<POST_LOAD_STATE> =
        MutableLiveData<POST_LOAD_STATE>(POST_LOAD_STATE.LOADING)

    companion object {
        const val FIRST_PAGE: Int = 0
        const val PAGE_SIZE: Int = 10
    }

    /**
     * Requests the first page. The previous key is null, so Paging asks for nothing before it, and
     * next key 1 is given only when hasMore is true.
     */
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, User>
    ) {

        val param = FollowListParam(
            Utils.getUserId(context),
            "",
            profileId,
            lastIndex,
            Utils.getDeviceInfo(context))

        Timber.d("followerList api param$param")

        service.fetchFollowers(Utils.getToken(context), param)
            .enqueue(object : Callback<FollowListResponse> {

                override fun onFailure(call: Call<FollowListResponse>, t: Throwable) {
                    loadState.value = POST_LOAD_STATE.LOAD_FAIL
                    Timber.d("followerList load initial failure $t")
                }

                override fun onResponse(
                    call: Call<FollowListResponse>,
                    response: Response<FollowListResponse>
                ) {
                    if (response.isSuccessful) {
                        val responseBody = response.body()!!
                        val followerList = responseBody.data.records
                        Timber.d("followerList load initial response $response")

                        // NODATA is set here, but the empty list is still passed on below, giving
                        // Paging an empty first page.
                        if (followerList.isNullOrEmpty()) {
                            loadState.value = POST_LOAD_STATE.NODATA
                        } else {
                            loadState.value = POST_LOAD_STATE.LOADED
                            lastIndex = (followerList[(followerList.size - 1)].lastIndex)
                        }

                        Timber.d("followerList load initial ${followerList.size} \n$followerList")

                        val incrementedKey = if (responseBody.data.hasMore) 1 else null
                        callback.onResult(followerList, null, incrementedKey)
                    } else {
                        // The callback is not called on an HTTP error, so Paging gets no initial
                        // page and only loadState shows the failure.
                        loadState.value = POST_LOAD_STATE.LOAD_FAIL
                    }
                }

            })

    }

    /**
     * Continues from the cursor, and the key only advances; for example, key 2 with hasMore
     * becomes 3, while hasMore false passes null to end paging.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, User>) {

        val param = FollowListParam(
            Utils.getUserId(context),
            "",
            profileId,
            lastIndex,
            Utils.getDeviceInfo(context))

        service.fetchFollowers(Utils.getToken(context), param)
            .enqueue(object : Callback<FollowListResponse> {
                override fun onResponse(
                    call: Call<FollowListResponse>,
                    response: Response<FollowListResponse>
                ) {
                    if (response.isSuccessful) {
                        val response = response.body()!!
                        val followerList = response.data.records

                        // Returning here skips callback.onResult, leaving the cursor unchanged and
                        // Paging with no further page.
                        if (followerList.isNullOrEmpty())
                            return

                        lastIndex = (followerList[(followerList.size - 1)].lastIndex)

                        Timber.d("followerList load after ${followerList.size} \n$followerList")

                        val incrementedKey = if (response.data.hasMore) params.key + 1 else null
                        callback.onResult(followerList, incrementedKey)
                    }
                }

                override fun onFailure(call: Call<FollowListResponse>, t: Throwable) {

                }

            })
    }

    /**
     * Sends the same cursor request as loadAfter and returns the previous key one lower, floored
     * at 0; for example, key 1 becomes 0.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, User>) {

        val param = FollowListParam(
            Utils.getUserId(context),
            "",
            profileId,
            lastIndex,
            Utils.getDeviceInfo(context))

        service.fetchFollowers(Utils.getToken(context), param)
            .enqueue(object : Callback<FollowListResponse> {

                override fun onFailure(call: Call<FollowListResponse>, t: Throwable) {

                }

                override fun onResponse(
                    call: Call<FollowListResponse>,
                    response: Response<FollowListResponse>
                ) {
                    if (response.isSuccessful) {
                        val followerList = response.body()!!.data.records
                        val key = if (params.key > 1) params.key - 1 else 0

                        lastIndex = (followerList[(followerList.size - 1)].lastIndex)


                        Timber.d("followerList load before ${followerList.size} \n$followerList")

                        callback.onResult(followerList, key)
                    }
                }

            })
    }

}
