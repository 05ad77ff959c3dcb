/*
 * Fetches trending and searched GIF lists from RestApiService, reading a fresh token through
 * Utils.getToken on every call. Both suspending methods unwrap the ApiCallResult, so callers get
 * the payload directly or an exception, never the wrapper.
 */
package uk.co.brinorio.eonnet.socialmodule.post.repository

import uk.co.brinorio.eonnet.ApplicationContext
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.socialmodule.post.model.ApiCallResult
import uk.co.brinorio.eonnet.socialmodule.post.model.GifsListResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.GifsRequestParams
import uk.co.brinorio.eonnet.socialmodule.post.model.SearchGifsRequestParams
import uk.co.brinorio.eonnet.socialmodule.post.model.SearchGifsResponse
import uk.co.brinorio.eonnet.utils.Utils

class GifRepository(private val service: RestApiService) {

    suspend fun getTrendingGifs(gifsRequestParams: GifsRequestParams): GifsListResponse {
        val token = Utils.getToken(ApplicationContext.instance)
        val result = service.getGifsListNew(token, gifsRequestParams)
        // Success yields its data; Error rethrows its stored error, so callers must catch around
        // this suspend call.
        return when (result) {
            is ApiCallResult.Success -> result.data
            is ApiCallResult.Error -> throw result.error
        }
    }

    suspend fun getSearchedGifList(searchGifListRequest: SearchGifsRequestParams): SearchGifsResponse {
        val token = Utils.getToken(ApplicationContext.instance)

        // Same token-then-unwrap path as getTrendingGifs, using the search parameters.
        val result = service.getSearchGifListNew(token, searchGifListRequest)
        return when (result) {
            is ApiCallResult.Success -> result.data
            is ApiCallResult.Error -> throw result.error
        }
    }
}
