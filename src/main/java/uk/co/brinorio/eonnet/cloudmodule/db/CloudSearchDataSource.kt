/*
 * Pages search results for a keyword within one folder of a profile's storage, fetched from the
 * cloudSearch endpoint. The request position is a pair, the lastIndex and type of the last record
 * received, together with a hasMore flag. All three are shared across the three loads and are
 * updated from each reply. loadAfter sends a request only while hasMore is true, and only
 * loadInitial reports its outcome through loadState.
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
import uk.co.brinorio.eonnet.cloudmodule.model.CloudRecentFiles
import uk.co.brinorio.eonnet.cloudmodule.model.CloudSearchRequestParams
import uk.co.brinorio.eonnet.cloudmodule.model.RecentFilesResponse
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.utils.Utils

class CloudSearchDataSource(
    val context: Context, val profileId: String, val storageType: Int,
    val folderId: Long, val keyword: String
) : PageKeyedDataSource<Int, CloudRecentFiles>() {
    companion object {
        const val PAGE_SIZE = 10
        const val FIRST_PAGE = 0
    }

    val service: RetrofitApis =
        RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
    /**
     * Starts as LOADING. Only the loadInitial callbacks set it to LOADED, NODATA or LOAD_FAIL, on
     * the main thread where Retrofit delivers callbacks.
     */
    var loadState: MutableLiveData<POST_LOAD_STATE> =
        MutableLiveData(POST_LOAD_STATE.LOADING)
    /**
     * lastIndex and type both start at 0 and are sent with every request as the cursor.
     */
    var lastIndex: Long = 0
    var type = 0
    /**
     * Stays false until a reply reports more records. It is the only check loadAfter makes before
     * sending a request.
     */
    var hasMore: Boolean = false
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, CloudRecentFiles>
    ) {
        val param = CloudSearchRequestParams(
            profileId, storageType, lastIndex, folderId,
            type, keyword, Utils.getDeviceInfo(context)
        )
        service.cloudSearch(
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
                        val response = response.body()!!
                        val list = response.data.records
                        Timber.d("followerList${storageType} load initial response ${list.size}")
                        // An empty first page sets NODATA and returns before onResult. The cursor
                        // and hasMore keep their starting values, so hasMore stays false and
                        // loadAfter will not send a request.
                        if (list.isNullOrEmpty()) {
                            loadState.value = POST_LOAD_STATE.NODATA
                            return
                        } else {
                            loadState.value = POST_LOAD_STATE.LOADED
                            lastIndex = list[list.size - 1].lastIndex
                            // Both fields are read from the same final record, so the next request
                            // continues from that exact item.
                            type = list[list.size-1].type
                            hasMore = response.data.hasMore
                        }


                        // This local shadows the hasMore field. It gives a next key of 1 when the
                        // server has more records, or null, which stops further loadAfter calls.
                        val hasMore = if (response.data.hasMore) 1 else null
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
     * With hasMore false, this method neither sends a request nor calls the callback.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, CloudRecentFiles>) {
        if (hasMore) {
            val param = CloudSearchRequestParams(
                profileId,
                storageType,
                lastIndex,
                folderId,
                type,
                keyword,
                Utils.getDeviceInfo(
                    context
                )
            )
            service.cloudSearch(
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
                            Timber.d("followerList${storageType} load after response ${list.size}")

                            // An empty reply returns before hasMore is updated, so the flag keeps
                            // the value from the earlier reply.
                            if (list.isNullOrEmpty())
                                return

                            lastIndex = list[list.size - 1].lastIndex
                            type = list[list.size-1].type

                            hasMore = response.data.hasMore
                            // Keys count up from the requested key, for example 2 becomes 3. A
                            // null key tells Paging this was the last page.
                            val nextKey =
                                if (response.data.hasMore) params.key + 1 else null
                            callback.onResult(list, nextKey)
                        }
                    }
                })
        }
    }


    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CloudRecentFiles>
    ) {
        val param = CloudSearchRequestParams(
            profileId,
            storageType,
            lastIndex,
            folderId,
            type,
            keyword,
            Utils.getDeviceInfo(
                context
            )
        )
        service.cloudSearch(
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
                        // Keys count down but never below FIRST_PAGE, for example 4 becomes 3,
                        // while 1 or 0 becomes 0.
                        val key = if (params.key > 1) params.key - 1 else FIRST_PAGE
                        // Only a non-empty list moves the cursor. hasMore, however, is always
                        // taken from the reply, so a reply here can turn later loadAfter requests
                        // on or off.
                        if (!list.isNullOrEmpty()) {
                            lastIndex = list[list.size - 1].lastIndex
                            type = list[list.size-1].type
                        }
                        hasMore = response.data.hasMore
                        callback.onResult(list, key)
                    }
                }
            })
    }
}
