/*
 * Holds the state for a paged notifications screen and a separate one-shot notification fetch.
 * `initialize` must run first, because it assigns every `lateinit` field. It builds the paged list
 * from the data source factory and derives the load state from whichever data source the factory
 * currently exposes. `refreshGroupMemberList` reloads the paged list by invalidating that current
 * source. `getNotificationList` makes its own REST call and publishes the records to
 * `notificationList`, apart from the paged flow.
 */
package uk.co.brinorio.eonnet.socialmodule.post.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.helpers.NOTIFICATION_DISPLAY_LIST_LOAD_STATE
import uk.co.brinorio.eonnet.socialmodule.post.datasource.NotificationDisplayListDataSource
import uk.co.brinorio.eonnet.socialmodule.post.datasource.NotificationDisplayListDataSourceFactory
import uk.co.brinorio.eonnet.socialmodule.post.model.NotificationDisplayList
import uk.co.brinorio.eonnet.socialmodule.post.model.NotificationDisplayListRequestParam
import uk.co.brinorio.eonnet.socialmodule.post.model.NotificationDisplayListResponse
import uk.co.brinorio.eonnet.utils.Utils

class NotificationsDisplayViewModel(application: Application): AndroidViewModel(application) {

    var isRefreshingList : MutableLiveData<Boolean> = MutableLiveData(false)
    val mutableGroupMemberCount = MutableLiveData<Long>()


    lateinit var notificationDisplayListDataSourceFactory: NotificationDisplayListDataSourceFactory
    lateinit var notificationDisplayPagedList: LiveData<PagedList<NotificationDisplayList>>
    lateinit var notificationLoadState: LiveData<NOTIFICATION_DISPLAY_LIST_LOAD_STATE>
    lateinit var liveDataSource: MutableLiveData<NotificationDisplayListDataSource>


    val apiService = RestApiService()
    val notificationList = MutableLiveData<List<NotificationDisplayList>>()

    /**
     * Calling this again replaces the factory and all derived LiveData, so observers attached to
     * the earlier objects stop receiving updates.
     */
    fun initialize(context: Context, userId: String) {
        notificationDisplayListDataSourceFactory = NotificationDisplayListDataSourceFactory(context, userId)



        this.liveDataSource = notificationDisplayListDataSourceFactory.notificationListLiveDataSource


        // Placeholders are off, so the list only grows as pages arrive. Each request asks for the
        // data source's `PAGE_SIZE` items.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(NotificationDisplayListDataSource.PAGE_SIZE)
            .build()

        notificationDisplayPagedList = LivePagedListBuilder<Int, NotificationDisplayList>(notificationDisplayListDataSourceFactory, config)
            .build()


        // `switchMap` re-subscribes whenever the factory posts a new data source, so load state
        // always follows the source now in use.
        notificationLoadState = Transformations.switchMap<NotificationDisplayListDataSource, NOTIFICATION_DISPLAY_LIST_LOAD_STATE>(
            notificationDisplayListDataSourceFactory.notificationListLiveDataSource,
            NotificationDisplayListDataSource::notificationListLoadState
        )
    }

    /**
     * Throws `UninitializedPropertyAccessException` if `initialize` has not run. When offline it
     * only shows the no-internet notice and leaves the list unchanged.
     */
    fun refreshGroupMemberList(context: Context) {
        if(Utils.isNetworkConnected(context) == ConnectivityMode.NONE) {
            Utils.noInternet(context)
        } else {
            // Invalidating makes the paged list load again from a fresh source. If the factory has
            // not yet produced a source, the value is null and nothing happens.
            notificationDisplayListDataSourceFactory.notificationListLiveDataSource.value?.invalidate()

        }
    }






    fun getNotificationList(context: Context,userId: String) {
        // `toLong` throws `NumberFormatException` when `userId` is not numeric.
        val params = NotificationDisplayListRequestParam(userId.toLong(), 0)


        apiService.getNotificationsDisplayList(Utils.getToken(context), params) { notificationResponse: NotificationDisplayListResponse? ->
            if (notificationResponse?.data != null) {
                notificationList.value = notificationResponse.data.records
            }
        }
    }
}
