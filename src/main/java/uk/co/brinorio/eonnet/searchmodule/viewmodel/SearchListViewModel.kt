/*
 * Pages search results for one keyword and filter type into LiveData and exposes the load state of
 * the source being read. The factory builds data sources, LivePagedListBuilder pulls pages from
 * them, and switchMap follows the state of whichever source the factory last published.
 */
package uk.co.brinorio.eonnet.searchmodule.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.searchmodule.datasource.SearchListDataSource
import uk.co.brinorio.eonnet.searchmodule.datasource.SearchListDataSourceFactory

class SearchListViewModel(application: Application): AndroidViewModel(application) {

    /**
     * All three fields throw UninitializedPropertyAccessException if read before
     * initializeSearchDataSource runs.
     */
    lateinit var searchListDataSourceFactory: SearchListDataSourceFactory
    lateinit var searchDataPagingList: LiveData<PagedList<Any>>
    lateinit var searchItemLoadState: LiveData<POST_LOAD_STATE>

    /**
     * A second call replaces every field with new LiveData, so observers of the old objects must
     * subscribe again.
     */
    fun initializeSearchDataSource(
        context: Context,
        searchKeyword: String,
        searchFilterType: Int
    ) {
        searchListDataSourceFactory = SearchListDataSourceFactory(
        context, searchKeyword, searchFilterType)
        // With placeholders off, the list grows only as pages arrive.
        val config = PagedList.Config.Builder().apply {
            setEnablePlaceholders(false)
            setPageSize(SearchListDataSource.PAGE_SIZE)
        }.build()
        searchDataPagingList = LivePagedListBuilder(
            searchListDataSourceFactory,
            config
        ).build()
        // Follow the load state of whichever data source the factory currently provides
        searchItemLoadState = Transformations.switchMap(searchListDataSourceFactory.
            searchListLiveDataSource, SearchListDataSource::searchItemLoadState)

    }

}
