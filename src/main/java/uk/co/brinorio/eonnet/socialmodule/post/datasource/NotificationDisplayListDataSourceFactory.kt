/*
 * Creates a new NotificationDisplayListDataSource for each paging generation and publishes it
 * through notificationListLiveDataSource, so callers can reach the current source's load state.
 */
package uk.co.brinorio.eonnet.socialmodule.post.datasource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import uk.co.brinorio.eonnet.socialmodule.post.model.NotificationDisplayList

class NotificationDisplayListDataSourceFactory(
    val context: Context,
    val userId: String
) : DataSource.Factory<Int,NotificationDisplayList>() {

    val notificationListLiveDataSource = MutableLiveData<NotificationDisplayListDataSource>()

    override fun create(): DataSource<Int, NotificationDisplayList> {
        val notificationListDataSource =
            NotificationDisplayListDataSource(
                context,
                userId
            )
        // postValue delivers on the main thread later, so observers may see the new source only
        // after create() has already returned it.
        notificationListLiveDataSource.postValue(notificationListDataSource)
        return notificationListDataSource
    }
}
