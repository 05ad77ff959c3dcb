/*
 * Feeds a Paging list with category files for one profile, storage type and file type, fetched
 * from the cloudCategoryFiles endpoint. Each load builds a CategoryFileParam whose position is
 * lastIndex, which is copied from the last record of the previous non-empty reply. So the server
 * advances by that cursor, and the Int page keys only tell Paging whether another page may be
 * asked for. Only loadInitial reports its outcome through loadState, for observers of this source.
 */
package uk.co.brinorio.eonnet.cloudmodule.db

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

import uk.co.brinorio.eonnet.api.RetrofitApis
import uk.co.brinorio.eonnet.api.RetrofitClient
import uk.co.brinorio.eonnet.cloudmodule.model.CategoryFileParam
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles
import uk.co.brinorio.eonnet.cloudmodule.model.RecentFilesResponse
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.utils.Utils

class CategoryFileSource(
    val context: Context, val profileId: String, val storageType: Int,
    val type: Int
) : PageKeyedDataSource<Int, CloudRecentFiles>() {
    companion object {
        const val PAGE_SIZE = 10
        const val FIRST_PAGE = 0
    }

    /**
     * Built once for each source instance and shared by all three loads.
     */
    val service: RetrofitApis =
        RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
    /**
     * Starts as LOADING when the source is built, and only the callbacks in loadInitial change it:
     * to LOADED, NODATA or LOAD_FAIL. Retrofit on Android delivers enqueue callbacks on the main
     * thread, which setting value requires.
     */
    var loadState: MutableLiveData<POST_LOAD_STATE> =
        MutableLiveData(POST_LOAD_STATE.LOADING)
    /**
     * Paging cursor sent with every request. It is 0 for the first request and is then set from
     * the last record of each non-empty reply, so whichever reply arrives last decides where the
     * next request starts.
     */
    var lastIndex: Long = 0
    /**
     * Neither the requested size nor the placeholder setting in params reaches the request, so the
     * server alone decides the page length.
     */
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, CloudRecentFiles>
    ) {
        val param = CategoryFileParam(
            profileId, storageType, type, lastIndex,
            Utils.getDeviceInfo(context)
        )
        Timber.d("followerList api param$param")
        service.cloudCategoryFiles(
            Utils.getToken(
                context
            ), param
        )
            .enqueue(object : Callback<RecentFilesResponse> {
                override fun onFailure(call: Call<RecentFilesResponse>, t: Throwable) {
                    loadState.value = POST_LOAD_STATE.LOAD_FAIL
                    Timber.d("followerList load initial failure $t")
                }

                override fun onResponse(
                    call: Call<RecentFilesResponse>,
                    response: Response<RecentFilesResponse>
                ) {
                    if (response.isSuccessful) {
                        val responseBody = response.body()!!
                        val list = responseBody.data.records
                        Timber.d("followerList load initial response $response")
                        // A null or empty list leaves lastIndex unchanged, but the list is still
                        // handed to the callback below.
                        if (list.isNullOrEmpty())
                            loadState.value = POST_LOAD_STATE.NODATA
                        else {
                            loadState.value = POST_LOAD_STATE.LOADED
                            lastIndex = list[list.size - 1].lastIndex
                        }
                        // The previous key is null, so Paging never calls loadBefore for this
                        // first page. The next key is 1 when the server reports more records, and
                        // null stops loadAfter.
                        val hasMore = if (responseBody.data.hasMore) 1 else null
                        callback.onResult(
                            list, null,
                            hasMore
                        )
                    } else {
                        loadState.value = POST_LOAD_STATE.LOAD_FAIL
                    }
                }
            })
    }


    /**
     * params.key only numbers the pages; the request is located by lastIndex alone.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, CloudRecentFiles>) {
        val param = CategoryFileParam(
            profileId, storageType, type, lastIndex, Utils.getDeviceInfo(
                context
            )
        )
        Timber.d("followerList api param$param")
        service.cloudCategoryFiles(
            Utils.getToken(
                context
            ), param
        )
            .enqueue(object : Callback<RecentFilesResponse> {
                override fun onFailure(call: Call<RecentFilesResponse>, t: Throwable) {
                }

                override fun onResponse(
                    call: Call<RecentFilesResponse>,
                    response: Response<RecentFilesResponse>
                ) {
                    if (response.isSuccessful) {
                        val response = response.body()!!
                        val list = response.data.records
                        // An empty reply returns without calling onResult and without moving the
                        // cursor.
                        if (list.isNullOrEmpty()) {
                            return
                        }
                        lastIndex = list[list.size - 1].lastIndex
                        // Keys count up from the one used for this load, for example 1 becomes 2
                        // while the server reports more records.
                        val hasMore =
                            if (response.data.hasMore) params.key + 1 else null
                        callback.onResult(list, hasMore)
                    }
                }
            })

    }


    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CloudRecentFiles>
    ) {
        val param = CategoryFileParam(
            profileId, storageType, type, lastIndex, Utils.getDeviceInfo(
                context
            )
        )
        Timber.d("followerList api param$param")
        service.cloudCategoryFiles(
            Utils.getToken(
                context
            ), param
        )
            .enqueue(object : Callback<RecentFilesResponse> {
                override fun onFailure(call: Call<RecentFilesResponse>, t: Throwable) {
                }

                override fun onResponse(
                    call: Call<RecentFilesResponse>,
                    response: Response<RecentFilesResponse>
                ) {
                    if (response.isSuccessful) {
                        val response = response.body()!!
                        val list = response.data.records
                        // Keys count down but never below FIRST_PAGE, for example 3 becomes 2,
                        // while 1 or 0 becomes 0.
                        val key = if (params.key > 1) params.key - 1 else FIRST_PAGE
                        lastIndex = list[list.size - 1].lastIndex
                        Timber.d("followerList load before ${list.size} \n$list")
                        callback.onResult(list, key)
                    }
                }
            })
    }
}
