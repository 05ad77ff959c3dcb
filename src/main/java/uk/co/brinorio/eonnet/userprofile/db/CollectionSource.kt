/*
 * Pages a profile's collections from the server into the Paging library, with one Retrofit request
 * per page. Every load builds the same CollectionRequestParam from the signed-in user, the
 * profile, the privacy value and the shared lastIndex cursor. So the cursor, not the page key,
 * decides which records come back. Each successful page moves lastIndex to the collectionId of its
 * last item, so each request depends on the previous response having arrived. loadState reports
 * the outcome of the initial load to observers.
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
import uk.co.brinorio.eonnet.userprofile.model.Collection
import uk.co.brinorio.eonnet.userprofile.model.CollectionRequestParam
import uk.co.brinorio.eonnet.userprofile.model.CollectionResponse
import uk.co.brinorio.eonnet.utils.Utils

class CollectionSource(
    val context: Context,
    val profileId: String,
    val privacy: Int
) :
    PageKeyedDataSource<Int, Collection>() {

    /**
     * Cursor sent with every request. It starts at 0 for the first page and afterwards holds the
     * collectionId of the last item received; for example, a page ending with id 57 makes the next
     * request ask from 57.
     */
    var lastIndex: Long = 0

    /**
     * Starts as LOADING and is changed only by loadInitial's callbacks, to LOADED, NODATA or
     * LOAD_FAIL; later pages never update it.
     */
    var loadState: MutableLiveData<POST_LOAD_STATE> =
        MutableLiveData<POST_LOAD_STATE>(POST_LOAD_STATE.LOADING)

    companion object {
        const val FIRST_PAGE: Int = 0
        const val PAGE_SIZE: Int = 10
    }

    /**
     * Fetches the first page and hands it to Paging with a null previous key, so Paging asks for
     * nothing before it, and with next key 1 only when the server reports hasMore.
     */
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, Collection>
    ) {
        val param = CollectionRequestParam(
            Utils.getUserId(context),
            profileId = profileId,
            privacy = privacy,
            deviceInfo = Utils.getDeviceInfo(context),
            lastIndex = lastIndex
        )
        Timber.d("Collection api param$param")

        // The call is enqueued, so this method returns at once and the callback runs later with
        // the result.
        RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
            .getCollections(Utils.getToken(context), param)
            .enqueue(object : Callback<CollectionResponse> {

                override fun onFailure(call: Call<CollectionResponse>, t: Throwable) {
                    Timber.d("Collection list load initial failure $t")
                    loadState.value = POST_LOAD_STATE.LOAD_FAIL
                }

                override fun onResponse(
                    call: Call<CollectionResponse>,
                    response: Response<CollectionResponse>
                ) {
                    if (response.isSuccessful) {
                        // A successful response is expected to carry a body; a null body throws
                        // here.
                        val responseBody = response.body()!!
                        val collectionList = responseBody.data.collectionList
                        Timber.d("collection list load initial response $response")
                        Timber.d("collection list load initial ${collectionList.size} \n$collectionList")



                        // An empty list is still passed to callback.onResult below, so Paging gets
                        // an empty first page while observers see NODATA.
                        if (collectionList.isNullOrEmpty()) {
                            loadState.value = POST_LOAD_STATE.NODATA
                        } else {
                            loadState.value = POST_LOAD_STATE.LOADED
                            lastIndex = (collectionList[(collectionList.size - 1)].collectionId)
                        }

                        // Key 1 only marks that more exists; the actual position of the next page
                        // comes from lastIndex.
                        val incrementedKey = if (responseBody.data.hasMore) 1 else null
                        callback.onResult(collectionList, null, incrementedKey)
                    } else {
                        // On an HTTP error the callback is not called, so Paging receives no first
                        // page and only loadState shows the failure.
                        Timber.d("Collection list load initial failure ${response.code()}")
                        loadState.value = POST_LOAD_STATE.LOAD_FAIL
                    }
                }

            })
    }

    /**
     * Fetches the page after the cursor. params.key is used only to compute the next key; for
     * example, key 1 with hasMore yields 2, and without hasMore null ends paging.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Collection>) {
        val param = CollectionRequestParam(
            Utils.getUserId(context),
            profileId = profileId,
            privacy = privacy,
            deviceInfo = Utils.getDeviceInfo(context),
            lastIndex = lastIndex
        )

        RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
            .getCollections(Utils.getToken(context), param)
            .enqueue(object : Callback<CollectionResponse> {
                override fun onResponse(
                    call: Call<CollectionResponse>,
                    response: Response<CollectionResponse>
                ) {
                    if (response.isSuccessful) {
                        val response = response.body()!!
                        val collectionList = response.data.collectionList

                        // An empty page returns without calling the callback, so the cursor stays
                        // where it was and Paging gets no further page.
                        if (collectionList.isNullOrEmpty())
                            return

                        lastIndex = (collectionList[(collectionList.size - 1)].collectionId)

                        Timber.d("collection list load after ${collectionList.size} \n$collectionList")

                        val incrementedKey = if (response.data.hasMore) params.key + 1 else null
                        callback.onResult(collectionList, incrementedKey)
                    }
                }

                override fun onFailure(call: Call<CollectionResponse>, t: Throwable) {

                }

            })
    }

    /**
     * Sends the same cursor request as loadAfter and moves the previous key down by one, stopping
     * at 0; for example, key 3 gives 2 and key 1 gives 0.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Collection>) {
        val param = CollectionRequestParam(
            Utils.getUserId(context),
            profileId = profileId,
            privacy = privacy,
            deviceInfo = Utils.getDeviceInfo(context),
            lastIndex = lastIndex
        )

        RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
            .getCollections(Utils.getToken(context), param)
            .enqueue(object : Callback<CollectionResponse> {

                override fun onFailure(call: Call<CollectionResponse>, t: Throwable) {

                }

                override fun onResponse(
                    call: Call<CollectionResponse>,
                    response: Response<CollectionResponse>
                ) {
                    if (response.isSuccessful) {
                        val collectionList = response.body()!!.data.collectionList
                        val key = if (params.key > 1) params.key - 1 else 0

                        lastIndex = (collectionList[(collectionList.size - 1)].collectionId)


                        Timber.d("Collection list load before ${collectionList.size} \n$collectionList")

                        callback.onResult(collectionList, key)
                    }
                }

            })
    }

}
