/*
 * Builds a paged feed of one collection's posts, derives a thumbnail from its first post, and
 * sends edit and delete requests for that collection through Retrofit. fetchPosts must run after
 * `collection` holds a value and before refreshPosts, because it creates the lateinit factory and
 * streams the other methods use. Each fetchPosts call detaches the previous observers before
 * wiring new ones, and onCleared detaches them for the last time. Edit and delete report their
 * result to the caller through a callback and never touch `collection` themselves.
 */
package uk.co.brinorio.eonnet.userprofile.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import uk.co.brinorio.eonnet.api.RetrofitApis
import uk.co.brinorio.eonnet.api.RetrofitClient
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.helpers.PostTypes
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.PostViewModel
import uk.co.brinorio.eonnet.userprofile.db.CollectionPostsSource
import uk.co.brinorio.eonnet.userprofile.db.CollectionPostsSourceFactory
import uk.co.brinorio.eonnet.userprofile.model.Collection
import uk.co.brinorio.eonnet.userprofile.model.CollectionDeleteParam
import uk.co.brinorio.eonnet.userprofile.model.CollectionDeleteResponse
import uk.co.brinorio.eonnet.userprofile.model.CollectionEditParam
import uk.co.brinorio.eonnet.userprofile.model.CollectionEditResponse
import uk.co.brinorio.eonnet.utils.Utils

class CollectionDetailViewModel constructor(application: Application) :
    PostViewModel(application) {

    lateinit var collectionPostsPagedList: LiveData<PagedList<PostDetails>>
    lateinit var collectionPostsSource: LiveData<CollectionPostsSource>
    lateinit var collectionPostsSourceFactory: CollectionPostsSourceFactory
    lateinit var firstPostDetail: LiveData<PostDetails>
    var collection = MutableLiveData<Collection>()
    var isMyProfile = MutableLiveData(false)
    var isRefreshing = MutableLiveData(false)
    val retrofit: RetrofitApis =
        RetrofitClient.ServiceBuilder.buildService(RetrofitApis::class.java)
    var collectionThumbnail = MutableLiveData("")
    private var firstPostObserver: Observer<PostDetails>? = null
    private var loadStateObserver: Observer<Any?>? = null
    /**
     * Rebuilds every paging stream for the current collection; collection.value must be non-null
     * or the `!!` throws. A second call replaces the factory and all derived LiveData.
     */
    fun fetchPosts(context: Context, profileId: String) {
        // Has to run before the lateinit fields are reassigned, since it detaches from the old
        // firstPostDetail and postLoadState instances; on the first call both observer fields are
        // null, so nothing is touched.
        removeObservers()
        collectionPostsSourceFactory = CollectionPostsSourceFactory(
            context, profileId,
            collection.value!!.collectionId
        )
        // switchMap follows whichever source the factory currently exposes, so after an invalidate
        // the load state comes from the new source.
        postLoadState =
            Transformations.switchMap(
                collectionPostsSourceFactory.userLiveDataSource,
                CollectionPostsSource::postLoadState
            )

        collectionPostsSource = collectionPostsSourceFactory.userLiveDataSource

        // With placeholders off, the list holds only items that have actually loaded, fetched in
        // pages of PAGE_SIZE.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(CollectionPostsSource.PAGE_SIZE)
            .build()

        collectionPostsPagedList =
            LivePagedListBuilder(collectionPostsSourceFactory, config).build()

        firstPostDetail =
            Transformations.switchMap(
                collectionPostsSourceFactory.userLiveDataSource,
                CollectionPostsSource::firstPostDetails
            )

        // Audio and text posts have no image to use as the collection thumbnail
        firstPostObserver = Observer<PostDetails> {
            // Post types are compared by enum ordinal; any other type is assumed to have at least
            // one url, because url[0] is read.
            if (it.type == PostTypes.AUDIO.ordinal || it.type == PostTypes.TEXT.ordinal) {
                collectionThumbnail.postValue("")
            } else
                collectionThumbnail.postValue(it.url[0])

        }.also { firstPostDetail.observeForever(it) }

        // The no-op observer keeps postLoadState active even when no screen observes it, since a
        // switchMap only forwards values while it has an observer.
        loadStateObserver = Observer<Any?> {}.also { postLoadState.observeForever(it) }
    }

    private fun removeObservers() {
        firstPostObserver?.let { firstPostDetail.removeObserver(it) }
        loadStateObserver?.let { postLoadState.removeObserver(it) }
        firstPostObserver = null
        loadStateObserver = null
    }

    override fun onCleared() {
        removeObservers()
        super.onCleared()
    }

    /**
     * Shows the no-internet notice but still invalidates. It throws if fetchPosts has not yet set
     * the factory.
     */
    fun refreshPosts(context: Context) {
        if (Utils.isNetworkConnected(context) == ConnectivityMode.NONE) {
            Utils.noInternet(context)
        }

        // After invalidation, LivePagedListBuilder asks the factory for a fresh source and reloads
        // from the first page; `?.` skips this when no source exists yet.
        collectionPostsSourceFactory.userLiveDataSource.value?.invalidate()
    }

    /**
     * collectionId is sent as null if `collection` has no value.
     */
    fun deleteCollection(context: Context, onResult: (CollectionDeleteResponse?) -> Unit) {
        val parameters = CollectionDeleteParam(
            userId = Utils.getUserId(context),
            collectionId = collection.value?.collectionId,
            deviceInfo = Utils.getDeviceInfo(context)
        )

        val call = retrofit.deleteCollection(Utils.getToken(context), parameters)

        call.enqueue(object : Callback<CollectionDeleteResponse> {
            override fun onResponse(
                call: Call<CollectionDeleteResponse>,
                response: Response<CollectionDeleteResponse>
            ) {
                // body() is null for non-2xx responses, so the caller gets null both for HTTP
                // errors and for network failures.
                onResult(response.body())
            }

            override fun onFailure(call: Call<CollectionDeleteResponse>, t: Throwable) {
                onResult(null)
            }
        })
    }

    /**
     * Sends the new privacy and name for the current collection and passes the parsed response, or
     * null, to onResult.
     */
    fun editCollection(
        context: Context,
        privacy: Int,
        collectionName: String,
        onResult: (CollectionEditResponse?) -> Unit
    ) {
        val parameters = CollectionEditParam(
            userId = Utils.getUserId(context),
            privacy = privacy,
            collectionId = collection.value?.collectionId,
            collectionName = collectionName,
            deviceInfo = Utils.getDeviceInfo(context)
        )

        val call = retrofit.editCollection(Utils.getToken(context), parameters)

        call.enqueue(object : Callback<CollectionEditResponse> {
            override fun onResponse(
                call: Call<CollectionEditResponse>,
                response: Response<CollectionEditResponse>
            ) {
                onResult(response.body())
            }

            override fun onFailure(call: Call<CollectionEditResponse>, t: Throwable) {
                onResult(null)
            }
        })
    }
}
