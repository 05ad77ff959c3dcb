/*
 * Loads GIFs page by page for a Paging 3 list. It fetches trending GIFs when the keyword is empty
 * and search results otherwise. Each load builds a request from the user id, GIFLIMIT, the page
 * key and device info, then calls the repository. It reads hasMore and the GIF list from whichever
 * response type came back. Keys count pages from 0 and move by one per page, and nextKey becomes
 * null once the server reports no more.
 */
package uk.co.brinorio.eonnet.socialmodule.post.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import uk.co.brinorio.eonnet.ApplicationContext
import uk.co.brinorio.eonnet.socialmodule.post.model.GifModel
import uk.co.brinorio.eonnet.socialmodule.post.model.GifsListResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.GifsRequestParams
import uk.co.brinorio.eonnet.socialmodule.post.model.SearchGifsRequestParams
import uk.co.brinorio.eonnet.socialmodule.post.model.SearchGifsResponse
import uk.co.brinorio.eonnet.socialmodule.post.repository.GifRepository
import uk.co.brinorio.eonnet.utils.Utils

class GifPagingSource(private val repository: GifRepository, private val keyword:String) : PagingSource<Int, GifModel>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, GifModel> {
        try {
            // A null key means the first load, which starts at page 0.
            val offset = params.key ?: 0
            val hasMore:Boolean?
            val result:Any?
            if(keyword.isEmpty()){
                val request = GifsRequestParams(
                    Utils.getUserIdLong(ApplicationContext.instance), GIFLIMIT, offset, Utils.getDeviceInfo(
                        ApplicationContext.instance))
                result = repository.getTrendingGifs(request)
            }else {
                val request = SearchGifsRequestParams(Utils.getUserIdLong(ApplicationContext.instance), keyword, GIFLIMIT, offset, Utils.getDeviceInfo(
                    ApplicationContext.instance))
                result = repository.getSearchedGifList(request)
            }
            // result is typed Any?, so the branch taken above is recovered by checking its runtime
            // type, and anything that is not a GifsListResponse is cast to SearchGifsResponse.
            hasMore = if(result is GifsListResponse)
                result.data?.hasMore
            else
                (result as SearchGifsResponse).data?.hasMore

            // A null data, records, gifsList or hasMore throws from !!, and the catch below turns
            // that into LoadResult.Error. Example: offset 2 with hasMore true gives prevKey 1 and
            // nextKey 3, while offset 0 gives prevKey null.
            return LoadResult.Page(
                data = if(result is GifsListResponse) result.data?.records?.gifsList!! else (result as SearchGifsResponse).data?.records?.gifsList!!,
                prevKey = if (offset == 0) null else offset - 1,
                nextKey = if (hasMore!!) offset + 1 else null
            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    /**
     * Refresh, as after a new search, restarts from the first page.
     */
    override fun getRefreshKey(state: PagingState<Int, GifModel>): Int?  = null

    companion object {
        /**
         * Page size sent with every trending or search request.
         */
        const val GIFLIMIT = 20
    }
}
