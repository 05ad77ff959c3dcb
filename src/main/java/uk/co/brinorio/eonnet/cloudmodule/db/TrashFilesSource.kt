/*
 * Supplies pages of trash-file records for one profile, storage type and folder to the Android
 * Paging library. Every load sends the same cloudTrashFiles request asynchronously through
 * Retrofit enqueue. Paging works by cursor: the lastIndex and type of the last record in each
 * returned page are stored in this source and sent with the next request, so the integer page keys
 * only count pages. loadInitial has to run first, and only it updates loadState.
 */
package uk.co.brinorio.eonnet.cloudmodule.db

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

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

/**
 * The four constructor values are read-only, so a different folder or storage type needs a new
 * source.
 */
class TrashFilesSource(
    val context: Context,
    val profileId: String,
    val storageType: Int,
    val folderId: Long) : PageKeyedDataSource<Int, CloudRecentFiles>() {

    val service = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
    /**
     * Starts as LOADING. The first page sets NODATA when empty, LOADED when it has records, and
     * LOAD_FAIL on a network failure or error status. Later pages never change it.
     */
    var loadState = MutableLiveData<POST_LOAD_STATE>(POST_LOAD_STATE.LOADING)
    /**
     * Cursor sent as lastIndex in every request; it is 0 before any page arrives and is then
     * replaced by the last record's lastIndex after each non-empty page.
     */
    var lastIndex = 0L
    /**
     * Record type of the last loaded record, sent with lastIndex as the second half of the cursor;
     * it starts at 0.
     */
    var type = 0

    companion object {
        const val PAGE_SIZE = 10
        /**
         * Key given to the initial page; the page after it gets key 1.
         */
        const val FIRST_PAGE = 0
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, CloudRecentFiles>) {

        // On a fresh source the cursor is lastIndex 0 and type 0.
        var param = RecentFilesRequestParam(profileId, storageType, lastIndex, folderId, type,
            Utils.getDeviceInfo(context))

        Timber.d("followerList api param$param")
        service.cloudTrashFiles(Utils.getToken(context), param).enqueue(object: Callback<RecentFilesResponse>{
            override fun onResponse(
                call: retrofit2.Call<RecentFilesResponse>,
                response: Response<RecentFilesResponse>
            ) {

                if(response.isSuccessful){
                    val results = response.body()!!
                    var files = results.data.records
                    Timber.d("followerList load initial response $files")
                    // A null or empty record list returns without calling the callback, and
                    // observers see NODATA.
                    if(files == null || files.isEmpty()){
                        loadState.value = POST_LOAD_STATE.NODATA
                        return
                    }
                    loadState.value = POST_LOAD_STATE.LOADED
                    // Saves the cursor from the last record so that loadAfter continues from
                    // there.
                    lastIndex = files[files.size - 1].lastIndex
                    type = files[files.size - 1].type

                    // With hasMore the next key is 1, which loadAfter receives; null tells the
                    // library that no more pages exist. The previous key is null, so no pages are
                    // requested before the first.
                    val nextPage: Int? = if (results.data.hasMore) FIRST_PAGE + 1 else null
                    callback.onResult(files, null, nextPage)
                } else {
                    loadState.value = POST_LOAD_STATE.LOAD_FAIL
                }
            }

            override fun onFailure(call: retrofit2.Call<RecentFilesResponse>, t: Throwable) {
                loadState.value = POST_LOAD_STATE.LOAD_FAIL
                Timber.d( "followerList load initial failure $t")
            }
        }
        )
    }


    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CloudRecentFiles>) {

        var param = RecentFilesRequestParam(profileId, storageType, lastIndex, folderId, type,
            Utils.getDeviceInfo(context))

        Timber.d("followerList api param$param")
        service.cloudTrashFiles(Utils.getToken(context), param).enqueue(object:
            Callback<RecentFilesResponse>{
            override fun onFailure(call: retrofit2.Call<RecentFilesResponse>, t: Throwable) {

            }

            override fun onResponse(
                call: retrofit2.Call<RecentFilesResponse>,
                response: Response<RecentFilesResponse>
            ) {
                if(response.isSuccessful){
                    val results = response.body()!!
                    var files = results.data.records
                    Timber.d("followerList load initial response $files")
                    // An empty page returns without calling the callback and leaves the cursor
                    // unchanged.
                    if(files == null || files.isEmpty()){
                        return
                    }
                    lastIndex = files[files.size - 1].lastIndex
                    type = files[files.size - 1].type
                    // Example: key 1 with hasMore gives 2, and without hasMore null ends forward
                    // paging. The server request itself depends only on the cursor.
                    val key: Int? = if (results.data.hasMore) params.key + 1 else null
                    callback.onResult(files, key)
                }
            }

        })

    }


    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CloudRecentFiles>) {

        var param = RecentFilesRequestParam(profileId, storageType, lastIndex, folderId, type,
            Utils.getDeviceInfo(context))

        Timber.d("followerList api param$param")
        service.cloudTrashFiles(Utils.getToken(context), param).enqueue(object:
            Callback<RecentFilesResponse>{
            override fun onFailure(call: retrofit2.Call<RecentFilesResponse>, t: Throwable) {

            }

            override fun onResponse(
                call: retrofit2.Call<RecentFilesResponse>,
                response: Response<RecentFilesResponse>
            ) {
                if(response.isSuccessful){
                    val results = response.body()!!
                    var files = results.data.records
                    if(files == null || files.isEmpty()){
                        return
                    }
                    // Example: key 3 gives 2, and key 1 or 0 gives FIRST_PAGE, which is 0.
                    val key= if (params.key > 1) params.key - 1 else FIRST_PAGE
                    // Moves the same shared cursor that loadAfter sends, pointing it at this
                    // page's last record.
                    lastIndex = files[files.size - 1].lastIndex
                    type = files[files.size - 1].type
                    Timber.d("followerList load before ${files.size} \n$files")
                    callback.onResult(files, key)
                }
            }

        })


    }
}
