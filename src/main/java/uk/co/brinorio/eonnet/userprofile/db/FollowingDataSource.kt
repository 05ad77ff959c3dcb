/*
 * Pages the list of users a profile follows from the fetchFollowing endpoint for the Paging
 * library. Each request sends the viewer id, the profile id, device info and a cursor. The cursor
 * is not the page key but lastIndex, which is read from the last record of the previous response,
 * so pages have to load in order. The Int keys handed to the callbacks only tell Paging whether
 * another page exists. postLoadState reports the initial load's progress, and also failures, to
 * observers.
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

/**
 * context is used only to read the user id, token and device info through Utils.
 */
class FollowingDataSource(val context: Context, val profileId: String) :
    PageKeyedDataSource<Int, User>() {
    
    val service = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)

    /**
     * Starts as LOADING. It is set with value inside Retrofit callbacks, which run on the main
     * thread on Android, and with postValue before the request is queued.
     */
    var postLoadState = MutableLiveData<POST_LOAD_STATE>(POST_LOAD_STATE.LOADING)
    /**
     * The cursor sent with every request. After a page whose last user has lastIndex 40, the next
     * request sends 40.
     */
    var lastIndex = 0.toLong()

    companion object {
        const val PAGE_SIZE = 10
        const val FIRST_PAGE = 0
        // Shared by every instance through the companion object.
        var postFilter: MutableList<Int> = arrayListOf()
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, User>
    ) {
        // Built from the current lastIndex, so a new instance created by the factory starts again
        // from 0.
        val param =
            FollowListParam(Utils.getUserId(context), "", profileId, lastIndex, Utils.getDeviceInfo(context))
        Timber.d("followingList api param" + param)
        val call = service.fetchFollowing(Utils.getToken(context), param)

        postLoadState.postValue(POST_LOAD_STATE.LOADING)
        call.enqueue(object : Callback<FollowListResponse> {
            override fun onFailure(call: Call<FollowListResponse>, t: Throwable) {
                postLoadState.value = POST_LOAD_STATE.LOAD_FAIL
                Timber.d("followingList load initial failure $t")
            }

            override fun onResponse(
                call: Call<FollowListResponse>,
                response: Response<FollowListResponse>
            ) {
                // Requires both an HTTP success and status true in the body. Anything else,
                // including a null body, ends as LOAD_FAIL without calling the callback.
                if (response.isSuccessful&& response.body()?.status == true) {
                    val body = response.body()!!
                    val records = body.data.records

                    Timber.d("followingList load initial response $response")

                    if (records.isNullOrEmpty()) {
                        postLoadState.value = POST_LOAD_STATE.NODATA
                    } else {
                        postLoadState.value = POST_LOAD_STATE.LOADED
                        lastIndex = records[records.size - 1].lastIndex
                    }

                    // With no previous key, Paging does not ask loadBefore for pages ahead of this
                    // one. The next key is 1 only when hasMore is set.
                    callback.onResult(records, null, if (body.data.hasMore) 1 else null)
                } else {
                    postLoadState.value = POST_LOAD_STATE.LOAD_FAIL
                }
            }
        })
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, User>) {
        val param = FollowListParam(Utils.getUserId(context), "", profileId,  lastIndex, Utils.getDeviceInfo(context))
        service.fetchFollowing(Utils.getToken(context), param).enqueue(object : Callback<FollowListResponse> {
            override fun onFailure(call: Call<FollowListResponse>, t: Throwable) {
                postLoadState.value = POST_LOAD_STATE.LOAD_FAIL
                Timber.d("followingList load after failure $t")
            }

            override fun onResponse(
                call: Call<FollowListResponse>,
                response: Response<FollowListResponse>
            ) {
                // Only the body status is checked here, and a response that fails the check leaves
                // postLoadState unchanged.
                if (response.body()?.status == true) {
                    val response = response.body()!!
                    val records = response.data.records

                    // An empty page returns without calling the callback, so nothing is delivered
                    // for this key.
                    if (records.isNullOrEmpty()) {
                        return
                    }
                    lastIndex = records[records.size - 1].lastIndex
                    Timber.d("followingList load after ${records.size} \n$records")

                    // Key 1 gives next key 2, and so on. A null key when hasMore is false stops
                    // appending.
                    callback.onResult(records, if (response.data.hasMore) params.key + 1 else null)
                }
            }
        })

    }

    /**
     * Sends the same forward cursor, lastIndex, that loadAfter uses.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, User>) {

        val param = FollowListParam(Utils.getUserId(context), "", profileId, lastIndex, Utils.getDeviceInfo(context))
        service.fetchFollowing(Utils.getToken(context), param)
            .enqueue(object : Callback<FollowListResponse> {
                // Failures are neither logged nor reflected in postLoadState.
                override fun onFailure(call: Call<FollowListResponse>, t: Throwable) {
                }

                override fun onResponse(
                    call: Call<FollowListResponse>,
                    response: Response<FollowListResponse>
                ) {
                    if (response.isSuccessful) {
                        val response = response.body()!!
                        val records = response.data.records

                        // The previous key steps down by one: key 3 gives 2, and key 1 or lower
                        // gives 0.
                        val key = if (params.key > 1) params.key - 1 else 0
                        lastIndex = records[records.size - 1].lastIndex
                        Timber.d("followingList load before ${records.size} \n$records")
                        callback.onResult(records, key)
                    }
                }
            })

    }
    

}
