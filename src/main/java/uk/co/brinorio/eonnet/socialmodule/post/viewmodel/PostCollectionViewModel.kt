/*
 * Backs a screen that lists collections for one post and lets the user create collections or add
 * or remove the post. `fetchCollections` wires a data source factory, which is given this view
 * model, to a paged list and a load-state stream. The three mutating methods each forward a token
 * and a request to `RestApiService` and hand the raw response to the caller.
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
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.socialmodule.post.datasource.PostCollectionDataSource
import uk.co.brinorio.eonnet.socialmodule.post.datasource.PostCollectionDataSourceFactory
import uk.co.brinorio.eonnet.socialmodule.post.model.AddToCollectionRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.AddToCollectionResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.CollectionDetails
import uk.co.brinorio.eonnet.socialmodule.post.model.InsertCollectionRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.InsertCollectionResponse
import uk.co.brinorio.eonnet.utils.Utils

class PostCollectionViewModel(application: Application): AndroidViewModel(application) {

    lateinit var postCollectionsDataSourceFactory: PostCollectionDataSourceFactory
    lateinit var collectionsPagedList: LiveData<PagedList<CollectionDetails>>
    lateinit var collectionsLoadState: LiveData<POST_LOAD_STATE>
    lateinit var liveDataSource: LiveData<PostCollectionDataSource>
    val service = RestApiService()
   var postCollectionThumb: MutableLiveData<String> = MutableLiveData()


    /**
     * Each call replaces every paged field, so callers must observe the new LiveData after
     * calling. A second call also adds another permanent load-state observer.
     */
    fun fetchCollections(context: Context, postId: Long) {
        postCollectionsDataSourceFactory = PostCollectionDataSourceFactory(this, context, postId)
        this.liveDataSource = postCollectionsDataSourceFactory.collectionLiveDataSource
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(PostCollectionDataSource.PAGE_SIZE)
            .build()



        // This LiveData starts loading only when something observes it.
        collectionsPagedList = LivePagedListBuilder<Int, CollectionDetails>(postCollectionsDataSourceFactory, config)
            .build()
        // This follows the factory's current data source and exposes its
        // `postCollectionLoadState`, switching whenever a new source is posted.
        collectionsLoadState = Transformations.switchMap<PostCollectionDataSource, POST_LOAD_STATE>(
            postCollectionsDataSourceFactory.collectionLiveDataSource,
            PostCollectionDataSource::postCollectionLoadState)

        // The empty forever-observer keeps the `switchMap` active without any UI observer. Nothing
        // shown removes it, so it outlives the screen.
        collectionsLoadState.observeForever {
        }
    }

    /**
     * `onResult` receives whatever `RestApiService` returns, which may be null, and the caller
     * must handle that case.
     */
    fun insertCollection(context: Context,insertCollectionRequest: InsertCollectionRequest, onResult: (InsertCollectionResponse?) -> Unit) {
        service.insertCollection(Utils.getToken(context), insertCollectionRequest) { onResult(it) }
    }

    fun addToCollection(context: Context,addToCollectionRequest: AddToCollectionRequest, onResult: (AddToCollectionResponse?) -> Unit) {
        service.addToCollection(Utils.getToken(context), addToCollectionRequest) { onResult(it) }
    }

    /**
     * Reuses the add request type. Only the endpoint called distinguishes removal from adding.
     */
    fun removeFromCollection(context: Context,addToCollectionRequest: AddToCollectionRequest, onResult: (AddToCollectionResponse?) -> Unit) {
        service.removePostFromCollection(Utils.getToken(context), addToCollectionRequest) { onResult(it) }

    }
}
