/*
 * Builds a new SearchListDataSource with the same keyword, filter and context whenever the Paging
 * library asks for one, and publishes that instance through searchListLiveDataSource so observers
 * can reach its load state.
 */
package uk.co.brinorio.eonnet.searchmodule.datasource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

class SearchListDataSourceFactory(
    val context: Context, private val searchKeyword: String, private val searchFilterType: Int
) : DataSource.Factory<Int, Any>() {
    val searchListLiveDataSource = MutableLiveData<SearchListDataSource>()

    override fun create(): DataSource<Int, Any> {
        val searchListDataSource =
            SearchListDataSource(context, searchKeyword, searchFilterType)
        searchListLiveDataSource.postValue(searchListDataSource)
        return searchListDataSource
    }
}
