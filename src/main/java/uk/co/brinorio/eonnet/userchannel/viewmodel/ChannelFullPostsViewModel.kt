/*
 * Builds a paged stream of a channel's posts on top of PostViewModel and exposes its load state
 * through the inherited postLoadState. fetchPosts must run before refreshChannelPosts or before
 * any of the lateinit properties is read; otherwise Kotlin throws
 * UninitializedPropertyAccessException. Each fetchPosts call replaces the factory, the paged list
 * and the load-state stream, so observers have to re-subscribe to the new objects.
 */
package uk.co.brinorio.eonnet.userchannel.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.PostViewModel
import uk.co.brinorio.eonnet.userchannel.datasource.ChannelFullPostsSource
import uk.co.brinorio.eonnet.userchannel.datasource.ChannelFullPostsSourceFactory

class ChannelFullPostsViewModel(app: Application) : PostViewModel(app) {


    lateinit var channelFullPostsSourceFactory : ChannelFullPostsSourceFactory


    lateinit var channelFullPostsPagedList : LiveData<PagedList<PostDetails>>
    lateinit var channelFullPostsSource : LiveData<ChannelFullPostsSource>

    /**
     * These values are read only when fetchPosts builds the factory, so set them before calling
     * it; later changes do not reach an existing factory.
     */
    var primaryId : Long = 0
    var subId : Long = 0

    fun refreshChannelPosts(){
        // Invalidating makes the paged list ask the factory for a fresh source; when no source has
        // been published yet, the value is null and nothing happens.
        channelFullPostsSourceFactory.fullPostsDataSource.value?.invalidate()
    }

    fun fetchPosts(context: Context, userId: String, lastIndex: Long, postTypes: String) {

        channelFullPostsSourceFactory =
            ChannelFullPostsSourceFactory(
                context,
                primaryId,
                subId,
                lastIndex,
                postTypes,
                userId)


        // switchMap follows whichever source the factory currently publishes, so load state keeps
        // tracking the new source after a refresh.
        postLoadState = Transformations
            .switchMap(channelFullPostsSourceFactory.fullPostsDataSource){it.postLoadState}

        channelFullPostsSource = channelFullPostsSourceFactory.fullPostsDataSource


        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(ChannelFullPostsSource.PAGE_SIZE)
            .build()

        channelFullPostsPagedList =
            LivePagedListBuilder(channelFullPostsSourceFactory, config)
                .build()
    }

}
