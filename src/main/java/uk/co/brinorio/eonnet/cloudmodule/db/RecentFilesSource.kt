/*
 * Loads the recent-files list for one profile, storage type and folder page by page through a
 * Retrofit call. Each request carries a cursor, lastIndex and type, copied from the last record of
 * the previous non-empty response, while the Int page keys are only counters handed back to the
 * paging library. Every loaded page is also appended to cloudRecentFiles and republished through
 * liveCloudRecentFiles, and loadState reports the outcome of the initial load only.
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
import uk.co.brinorio.eonnet.cloudmodule.model.RecentFilesRequestParam
import uk.co.brinorio.eonnet.cloudmodule.model.RecentFilesResponse
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.utils.Utils

class RecentFilesSource(
    val context: Context,
    val profileId: String,
    val storageType: Int,
    val folderId: Long
    ) : PageKeyedDataSource<Int, CloudRecentFiles>() {
    companion object{
        /**
         * The initial load hands back FIRST_PAGE + 1, that is 1, as the next key when more records
         * exist.
         */
        const val FIRST_PAGE = 0
        const val PAGE_SIZE = 10
    }
    /**
     * Starts at 0 so the first request begins from the top; all three load methods read it, so
     * each request continues from whichever response last set it.
     */
    var lastIndex: Long = 0
    var type: Int = 0
    val service = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
    /**
     * Begins as LOADING and is moved to LOADED, NODATA or LOAD_FAIL only by loadInitial's
     * callbacks.
     */
    var loadState = MutableLiveData(POST_LOAD_STATE.LOADING)
    val liveCloudRecentFiles = MutableLiveData<List<CloudRecentFiles>>()
    /**
     * Accumulates every page received; this same list instance is what liveCloudRecentFiles posts
     * each time.
     */
    val cloudRecentFiles = mutableListOf<CloudRecentFiles>()

    override fun loadInitial(
        params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, CloudRecentFiles>) {
        // Clearing and posting the empty list first lets observers see the reset before the
        // network reply arrives.
        cloudRecentFiles.clear()
        liveCloudRecentFiles.postValue(cloudRecentFiles)

        val param = RecentFilesRequestParam(profileId, storageType, lastIndex, folderId, type, Utils.getDeviceInfo(context))
        Timber.d("api param$param")

        val call: Call<RecentFilesResponse> = service.cloudRecent(Utils.getToken(context), param)
        call.enqueue(object : Callback<RecentFilesResponse> {
            override fun onResponse(
                call: Call<RecentFilesResponse>, response: Response<RecentFilesResponse>
            ) {
                if (response.isSuccessful) {
                    val cloudRecentResponse = response.body()!!

                    val cloudRecent: List<CloudRecentFiles> = cloudRecentResponse.data.records
                    Timber.d("storageType load initial response ${cloudRecent.size}")

                    // Both a non-empty page and a true status are needed for LOADED; for example 3
                    // records with status false give NODATA, yet those 3 records are still passed
                    // to the callback and added to the list below.
                    if (cloudRecent.isNotEmpty() && cloudRecentResponse.status)
                    {
                        loadState.value = POST_LOAD_STATE.LOADED
                        lastIndex = cloudRecent[cloudRecent.size - 1].lastIndex
                        type = cloudRecent[cloudRecent.size - 1].type
                    }
                    else
                    {
                        loadState.value = POST_LOAD_STATE.NODATA
                    }

                    // A null previous key means loadBefore is never requested from this page; a
                    // null next key ends paging.
                    val nextPage: Int? = if (cloudRecentResponse.data.hasMore)FIRST_PAGE + 1 else null
                    callback.onResult(cloudRecent, null, nextPage)

                    cloudRecentFiles.addAll(cloudRecent)
                    liveCloudRecentFiles.postValue(cloudRecentFiles)
                }
                else
                {
                    loadState.value = POST_LOAD_STATE.LOAD_FAIL
                    Timber.d("load initial error ${response.code()}")
                }

            }

            override fun onFailure(call: Call<RecentFilesResponse>, t: Throwable) {
                loadState.value = POST_LOAD_STATE.LOAD_FAIL
                Timber.d("load initial failure $t")
            }
        })
    }

    /**
     * params.key only feeds the next key: with key 1 and hasMore true the next key is 2. The
     * request itself is driven by the lastIndex and type cursor, not by the key.
     */
    override fun loadAfter(
        params: LoadParams<Int>, callback: LoadCallback<Int, CloudRecentFiles>
    ) {
        val param = RecentFilesRequestParam(profileId, storageType, lastIndex, folderId, type, Utils.getDeviceInfo(context))
        Timber.d("api param$param")

        val call: Call<RecentFilesResponse> = service.cloudRecent(Utils.getToken(context), param)
        call.enqueue(object : Callback<RecentFilesResponse> {
            override fun onResponse(
                call: Call<RecentFilesResponse>, response: Response<RecentFilesResponse>
            ) {
                if (response.isSuccessful) {
                    val cloudRecentResponse = response.body()!!
                    val cloudRecent: List<CloudRecentFiles> = cloudRecentResponse.data.records
                    Timber.d("storageType load after response ${cloudRecent.size}")

                    // An empty page returns a null next key, which stops further appends;
                    // loadState is left as it was.
                    if (cloudRecent.isNotEmpty())
                    {
                        lastIndex = cloudRecent[cloudRecent.size - 1].lastIndex
                        type = cloudRecent[cloudRecent.size - 1].type

                        val nextPage: Int? = if (cloudRecentResponse.data.hasMore)params.key + 1 else null
                        callback.onResult(cloudRecent, nextPage)

                        cloudRecentFiles.addAll(cloudRecent)
                        liveCloudRecentFiles.postValue(cloudRecentFiles)
                    }
                    else
                    {
                        callback.onResult(cloudRecent, null)
                    }
                }
            }

            override fun onFailure(call: Call<RecentFilesResponse>, t: Throwable) {

            }
        })
    }

    /**
     * Sends the same cursor-based request as loadAfter and also appends its records to the end of
     * cloudRecentFiles.
     */
    override fun loadBefore(
        params: LoadParams<Int>, callback: LoadCallback<Int, CloudRecentFiles>
    ) {
        val param = RecentFilesRequestParam(profileId, storageType, lastIndex, folderId, type, Utils.getDeviceInfo(context))
        Timber.d("api param$param")

        val call: Call<RecentFilesResponse> = service.cloudRecent(Utils.getToken(context), param)
        call.enqueue(object : Callback<RecentFilesResponse> {
            override fun onResponse(
                call: Call<RecentFilesResponse>,
                response: Response<RecentFilesResponse>
            ) {
                if (response.isSuccessful) {
                    val cloudRecentResponse = response.body()!!

                    val cloudRecent: List<CloudRecentFiles> = cloudRecentResponse.data.records

                    // Key 3 gives 2, while keys 1 or below give FIRST_PAGE, 0.
                    val previousPage: Int? = if (params.key > 1)params.key - 1 else FIRST_PAGE
                    if (cloudRecent.isNotEmpty())
                    {
                        lastIndex = cloudRecent[cloudRecent.size - 1].lastIndex
                        type = cloudRecent[cloudRecent.size - 1].type
                    }

                    callback.onResult(cloudRecent, previousPage)

                    cloudRecentFiles.addAll(cloudRecent)
                    liveCloudRecentFiles.postValue(cloudRecentFiles)
                }
            }

            override fun onFailure(call: Call<RecentFilesResponse>, t: Throwable) {

            }
        })
    }
}
