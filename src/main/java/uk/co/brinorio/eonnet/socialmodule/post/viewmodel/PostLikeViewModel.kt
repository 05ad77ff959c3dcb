/*
 * Builds a paged LiveData list of the users who liked one post, along with a stream of their load
 * state. A single factory, made with this ViewModel and the numeric post id, feeds both of them.
 * Paging pulls pages from the factory, and the data source it publishes supplies the load state.
 */
package uk.co.brinorio.eonnet.socialmodule.post.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.socialmodule.post.datasource.PostLikeDataSource
import uk.co.brinorio.eonnet.socialmodule.post.datasource.PostLikeDataSourceFactory
import uk.co.brinorio.eonnet.socialmodule.post.model.PostLikedUserDetails

class PostLikeViewModel(application: Application,postId: String) : AndroidViewModel(application) {

    private var postLikesDataSourceFactory: PostLikeDataSourceFactory
    private val liveDataSource: LiveData<PostLikeDataSource>

    var postLikesPagedList: LiveData<PagedList<PostLikedUserDetails>>
    val postLikesLoadState: LiveData<POST_LOAD_STATE>

    init {
        // postId must parse as a Long, or toLong throws here and the ViewModel is never created.
        postLikesDataSourceFactory = PostLikeDataSourceFactory(this, application.baseContext,postId.toLong())

        liveDataSource = postLikesDataSourceFactory.postLikeLiveDataSource
        val itemPagedListConfig = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(PostLikeDataSource.PAGE_SIZE)
            .build()

        postLikesPagedList = LivePagedListBuilder(postLikesDataSourceFactory, itemPagedListConfig).build()
        // switchMap follows whichever data source the factory last published, so the load state
        // keeps tracking a new source after the old one is replaced.
        postLikesLoadState =
            Transformations.switchMap<PostLikeDataSource, POST_LOAD_STATE>(
                postLikesDataSourceFactory.postLikeLiveDataSource
            ) { it.postLikesLoadState }
    }


}
