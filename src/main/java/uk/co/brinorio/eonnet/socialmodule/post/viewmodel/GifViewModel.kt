/*
 * Supplies a paged GIF search stream: a Pager with 10-item pages creates a GifPagingSource over a
 * GifRepository, and the flow is cached in the view model scope so collectors share the pages
 * already loaded.
 */
package uk.co.brinorio.eonnet.socialmodule.post.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.socialmodule.post.datasource.GifPagingSource
import uk.co.brinorio.eonnet.socialmodule.post.model.GifModel
import uk.co.brinorio.eonnet.socialmodule.post.repository.GifRepository

class GifViewModel(application: Application) : AndroidViewModel(application) {

    val service: RestApiService = RestApiService()
    val searchKeyword = MutableLiveData("")

    private fun getGifListStream(): Flow<PagingData<GifModel>> {
        val gifRepository = GifRepository(service)
        return Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = { GifPagingSource(gifRepository, searchKeyword.value!!) }
        ).flow
    }

    var gifListNew = getGifListStream()
        .map { pagingData -> pagingData.map { it } }
        .cachedIn(viewModelScope)
}
