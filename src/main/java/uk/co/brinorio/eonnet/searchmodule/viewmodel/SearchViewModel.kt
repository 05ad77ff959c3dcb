/*
 * Backs a search screen by holding the search text, recent-search history from a local database,
 * filter selections and remote search results, all as LiveData. Recent searches are written and
 * removed through the DAO in coroutines on the main dispatcher. They are read by attaching the
 * DAO's LiveData to searchedList once getRecentSearched is called. performGlobalSearch skips a
 * repeat of the last keyword and filter set, posts LOADING and sends the request. It then posts
 * the non-empty result groups with a NODATA, LOADED or LOAD_FAIL state, and resetSearchList makes
 * the next search run again.
 */
package uk.co.brinorio.eonnet.searchmodule.viewmodel

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.searchmodule.db.SearchDAO
import uk.co.brinorio.eonnet.searchmodule.db.SearchDatabase
import uk.co.brinorio.eonnet.searchmodule.model.FilterItem
import uk.co.brinorio.eonnet.searchmodule.model.GlobalSearchRequestParams
import uk.co.brinorio.eonnet.searchmodule.model.Search
import uk.co.brinorio.eonnet.searchmodule.model.SearchData
import uk.co.brinorio.eonnet.searchmodule.utils.SearchItemClickListener
import uk.co.brinorio.eonnet.utils.Utils

class SearchViewModel(application: Application) : AndroidViewModel(application) {

    var searchItemClickListener: SearchItemClickListener? = null

    var searchText = MutableLiveData<String>()
    var searchedList = MediatorLiveData<List<Search>>()
    var showResults = MutableLiveData<Boolean>()
    var searchDataList = MutableLiveData<List<SearchData>>()
    var searchLoadState = MutableLiveData<POST_LOAD_STATE>()
    var searchFilterExpanded = MutableLiveData<Boolean>(false)
    var searchFilterItemList = MutableLiveData<List<FilterItem>>()
    var oldSearchFilterItemList: List<FilterItem> = ArrayList()
    var oldSearchquery = ""

    val service = RestApiService()
    private val searchDatabase: SearchDatabase
    private val searchDao: SearchDAO

    init {
        showResults.postValue(true)
        // Until a search posts another state, the load state starts as LOAD_FAIL.
        searchLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
        searchText.value = ""
        searchDatabase = SearchDatabase.getInstance(application)
        searchDao = searchDatabase.searchDao()
    }

    /**
     * If the text already exists, its row is deleted before the insert, so the history keeps one
     * entry per text rather than a duplicate.
     */
    fun saveRecentSearched(lastSearchedText: String) {
        val search = Search(0, lastSearchedText)
        CoroutineScope(Dispatchers.Main).launch {
            if (searchDao.check(lastSearchedText) != true) {
                searchDao.insert(search)
            } else {
                searchDao.deleteSearch(lastSearchedText)
                searchDao.insert(search)
            }
        }

    }

    fun getRecentSearched() {
        CoroutineScope(Dispatchers.Main).launch {
            // The !! throws if the DAO gives null, and each emission from the database replaces
            // searchedList's value with a copied list.
            searchedList.addSource(searchDao.getRecentSearches!!) { list ->
                searchedList.value = list?.toMutableList()
            }
        }
    }

    fun clearRecentSearch(clearSearch: Search) {
        CoroutineScope(Dispatchers.Main).launch {
            searchDao.delete(clearSearch)
        }
    }

    fun performGlobalSearch(context: Context, searchKeyword: String) {
        if (searchKeyword.isEmpty()) {
            return
        }
        // With the same keyword, the filters are compared as sets in both directions, so [1,2]
        // then [2,1] counts as unchanged and returns early. A null filter list also returns here.
        if (oldSearchquery == searchKeyword) {
            val filterItems = searchFilterItemList.value ?: return
            if (oldSearchFilterItemList.containsAll(filterItems) && filterItems.containsAll(oldSearchFilterItemList)) {
                return
            }
        }

        oldSearchquery = searchKeyword
        oldSearchFilterItemList = searchFilterItemList.value ?: ArrayList()
        searchLoadState.postValue(POST_LOAD_STATE.LOADING)
        showResults.postValue(true)
        val userId = Utils.getUserId(context)
        // With no filter selected the request sends type list [0]; otherwise it sends the selected
        // IDs, so filters with IDs 3 and 5 send [3,5].
        val typeList = searchFilterItemList.value.let {
            if (it.isNullOrEmpty()) {
                listOf(0)
            } else {
                it.map { item -> item.id }
            }
        }
        val device = Utils.getDeviceInfo(context)
        val params = GlobalSearchRequestParams(userId, searchKeyword, typeList, device)

        // The callback uses postValue, so it may run off the main thread.
        service.globalSearchAction(Utils.getToken(context), params) { response ->
            if (response != null && response.status) {

                // The cast needs records to be a mutable list at runtime. Empty groups are
                // collected first and removed after the loop, so the list is not changed while it
                // is iterated.
                val list = response.data.records as MutableList<SearchData>

                val removeEmptyList = arrayListOf<SearchData>()
                list.forEach { searchData ->

                    if (searchData.data.isEmpty()) {
                        removeEmptyList.add(searchData)
                    }

                }

                list.removeAll(removeEmptyList)

                // An empty list is still posted so observers drop earlier results.
                if (list.isEmpty()) {
                    searchDataList.postValue(list)
                    searchLoadState.postValue(POST_LOAD_STATE.NODATA)
                } else {
                    searchDataList.postValue(list)
                    searchLoadState.postValue(POST_LOAD_STATE.LOADED)

                }

            } else {
                searchLoadState.postValue(POST_LOAD_STATE.LOAD_FAIL)
            }

        }
    }

    fun onExpandClicked(view: View) {
        // This toggles the value, and the !! relies on the initial false.
        searchFilterExpanded.value = searchFilterExpanded.value!!.not()
    }

    fun resetSearchList() {
        // Clearing the remembered query makes the next performGlobalSearch bypass the repeat
        // check.
        oldSearchquery = ""
        showResults.value = true
        searchLoadState.value = POST_LOAD_STATE.LOAD_FAIL
    }
}
