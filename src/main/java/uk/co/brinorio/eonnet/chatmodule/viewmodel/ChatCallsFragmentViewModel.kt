/*
 * Builds a paged call-log list for the calls screen: a data source factory, given this view model
 * and the application context, feeds a LivePagedListBuilder, and refreshing invalidates the
 * factory's current data source so the builder asks the factory for a new one and emits a new
 * PagedList.
 */
package uk.co.brinorio.eonnet.chatmodule.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import uk.co.brinorio.eonnet.chatmodule.datasource.CallLogsDataSource
import uk.co.brinorio.eonnet.chatmodule.datasource.CallLogsDataSourceFactory
import uk.co.brinorio.eonnet.chatmodule.model.CallLogDetails

/**
 * @Package: uk.co.brinorio.eonnet.chatmodule.viewmodel
 */
class ChatCallsFragmentViewModel(application: Application) : AndroidViewModel(application) {

    val callLogsPagingList: LiveData<PagedList<CallLogDetails>>
    val callLogsDataSourse: LiveData<CallLogsDataSource>
    val callLogsDataSourceFactory: CallLogsDataSourceFactory
    var isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)


    init {
        callLogsDataSourceFactory = CallLogsDataSourceFactory(this, application.baseContext)
        callLogsDataSourse = callLogsDataSourceFactory.callLogsLiveDataSource
        // Placeholders are off, so the list holds only loaded items, and each page requests
        // CallLogsDataSource.PAGE_SIZE rows.
        val pagedListConfig =
            PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(CallLogsDataSource.PAGE_SIZE).build()
        callLogsPagingList = LivePagedListBuilder(callLogsDataSourceFactory, pagedListConfig)
            .build()
    }

    fun refreshCallLogsList() {
        // If no data source has been created yet, value is null and the call does nothing.
        callLogsDataSourceFactory.callLogsLiveDataSource.value?.invalidate()
    }
}
