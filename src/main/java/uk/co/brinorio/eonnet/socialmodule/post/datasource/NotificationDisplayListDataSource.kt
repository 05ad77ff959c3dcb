/*
 * Feeds a notification list to the Paging 2 library by calling the notifications API through
 * Retrofit and passing each page to the paging callbacks. loadInitial always requests FIRST_PAGE
 * and reports loading, loaded, no-data or failure through notificationListLoadState for observers.
 * loadAfter and loadBefore instead send lastIndex as the second request value, taken from the last
 * record of the page received before. lastIndex and hasMore are shared state updated as responses
 * arrive, so each later request depends on an earlier one having finished. The keys handed to the
 * callbacks count pages from FIRST_PAGE and are kept separate from lastIndex.
 */
package uk.co.brinorio.eonnet.socialmodule.post.datasource

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import uk.co.brinorio.eonnet.api.RetrofitApis
import uk.co.brinorio.eonnet.api.RetrofitClient
import uk.co.brinorio.eonnet.helpers.NOTIFICATION_DISPLAY_LIST_LOAD_STATE
import uk.co.brinorio.eonnet.socialmodule.post.model.NotificationDisplayList
import uk.co.brinorio.eonnet.socialmodule.post.model.NotificationDisplayListRequestParam
import uk.co.brinorio.eonnet.socialmodule.post.model.NotificationDisplayListResponse
import uk.co.brinorio.eonnet.utils.Utils

class NotificationDisplayListDataSource(
    var context: Context,
    val userId: String

) : PageKeyedDataSource<Int,NotificationDisplayList>() {

    companion object {
        const val FIRST_PAGE = 0
        const val PAGE_SIZE = 10
    }

    /**
     * Cursor taken from the last record of the most recent page. It starts at 0 and is sent after
     * toInt() conversion.
     */
    var lastIndex = 0L
    /**
     * Observers watch this for the initial load's outcome, and postValue lets it be set from any
     * thread.
     */
    val notificationListLoadState = MutableLiveData<NOTIFICATION_DISPLAY_LIST_LOAD_STATE>()
    /**
     * Mirrors the server's hasMore flag from the most recently loaded page.
     */
    var hasMore = true

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, NotificationDisplayList>) {

        // userId must parse as a Long, or toLong() throws before any request is made.
        val param = NotificationDisplayListRequestParam(userId.toLong(), FIRST_PAGE)
        val notificationsDisplayList = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
            .getNotificationsDisplayList(
                Utils.getToken(context),
                param
            )

        // Loading is posted before the call is queued, so observers see it ahead of any result.
        notificationListLoadState.postValue(NOTIFICATION_DISPLAY_LIST_LOAD_STATE.NOTIFICATION_LOADING)

        notificationsDisplayList.enqueue(object : Callback<NotificationDisplayListResponse> {
            override fun onResponse(
                call: Call<NotificationDisplayListResponse>,
                response: Response<NotificationDisplayListResponse>
            ) {
                // An unsuccessful response, or a false status, posts NOTIFICATION_LOAD_FAIL and never
                // calls the callback.
                if (response.isSuccessful) {

                    val response = response.body()!!

                    if (response.status) {

                        val notificationList = response.data.records

                        // A null or empty record list posts NODATA and returns without calling the
                        // callback, so the list stays empty.
                        if (notificationList.isNullOrEmpty()) {

                            notificationListLoadState.postValue(NOTIFICATION_DISPLAY_LIST_LOAD_STATE.NOTIFICATION_NODATA)
                            return
                        }

                        notificationListLoadState.postValue(NOTIFICATION_DISPLAY_LIST_LOAD_STATE.NOTIFICATION_LOADED)
                        // The last record's lastIndex becomes the cursor that the next loadAfter
                        // or loadBefore sends.
                        lastIndex = notificationList[notificationList.size - 1]!!.lastIndex
                        hasMore = response.data.hasMore
                        // With no previous key, paging cannot go back from the first page. The
                        // next key is 1 only when the server reports more.
                        callback.onResult(
                            notificationList,
                            null,
                            if (response.data.hasMore) FIRST_PAGE + 1 else null
                        )


                    } else {
                        notificationListLoadState.postValue(NOTIFICATION_DISPLAY_LIST_LOAD_STATE.NOTIFICATION_LOAD_FAIL)
                    }
                } else {
                    notificationListLoadState.postValue(NOTIFICATION_DISPLAY_LIST_LOAD_STATE.NOTIFICATION_LOAD_FAIL)
                }
            }

            override fun onFailure(call: Call<NotificationDisplayListResponse>, t: Throwable) {
                notificationListLoadState.postValue(NOTIFICATION_DISPLAY_LIST_LOAD_STATE.NOTIFICATION_LOAD_FAIL)
            }

        })
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, NotificationDisplayList>
    ) {

        // This sends the shared lastIndex cursor, the same as loadAfter, rather than the key in
        // params.
        val param = NotificationDisplayListRequestParam(userId.toLong(), lastIndex.toInt())
        val notificationsDisplayList = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
            .getNotificationsDisplayList(
                Utils.getToken(context),
                param
            )

        notificationsDisplayList.enqueue(object : Callback<NotificationDisplayListResponse> {
            override fun onResponse(
                call: Call<NotificationDisplayListResponse>,
                response: Response<NotificationDisplayListResponse>
            ) {
                if (response.isSuccessful) {

                    val response = response.body()!!

                    if (response.status) {

                        val notificationList = response.data.records

                        // Empty results, an unsuccessful response, a false status and the failure
                        // callback below all end without calling the callback or posting a state.
                        if (notificationList.isNullOrEmpty())
                            return


                        // Example: key 3 gives previous key 2, while key 1 or 0 gives FIRST_PAGE.
                        val previousKey = if (params.key > 1) params.key - 1 else FIRST_PAGE
                        lastIndex = notificationList[notificationList.size - 1]!!.lastIndex
                        Log.d("GroupMemberList ", "load before " + notificationList.size + " \n" + notificationList)
                        callback.onResult(notificationList, previousKey)


                    }
                }
            }

            override fun onFailure(call: Call<NotificationDisplayListResponse>, t: Throwable) {

            }

        })
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, NotificationDisplayList>
    ) {
        val param = NotificationDisplayListRequestParam(userId.toLong(), lastIndex.toInt())
        val notificationsDisplayList = RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
            .getNotificationsDisplayList(
                Utils.getToken(context),
                param
            )

        notificationsDisplayList.enqueue(object : Callback<NotificationDisplayListResponse> {
            override fun onResponse(
                call: Call<NotificationDisplayListResponse>,
                response: Response<NotificationDisplayListResponse>
            ) {
                if (response.isSuccessful) {

                    val response = response.body()!!

                    if (response.status) {

                        val notificationList = response.data.records

                        if (notificationList.isNullOrEmpty())
                            return
                        lastIndex = notificationList[notificationList.size - 1]!!.lastIndex
                        hasMore = response.data.hasMore
                        // The next key advances by one, so key 1 becomes 2, or it is null when
                        // hasMore is false, which stops further loadAfter calls.
                        callback.onResult(notificationList,if(response.data.hasMore)params.key + 1 else null)
                    }
                }
            }

            override fun onFailure(call: Call<NotificationDisplayListResponse>, t: Throwable) {
                // Unlike loadBefore, a network failure here posts LOAD_FAIL to the same observers
                // that loadInitial reports to.
                notificationListLoadState.postValue(NOTIFICATION_DISPLAY_LIST_LOAD_STATE.NOTIFICATION_LOAD_FAIL)
            }

        })
    }

}
