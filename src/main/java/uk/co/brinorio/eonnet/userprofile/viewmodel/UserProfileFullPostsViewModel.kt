/*
 * Builds a user's profile posts as a paged LiveData list, together with a load state, from a data
 * source factory. fetchPosts must run first, because it assigns the lateinit fields that
 * refreshProfilePostData and observers use. Refreshing resets the factory's index and invalidates
 * the current source, so paging builds a fresh one.
 */
package uk.co.brinorio.eonnet.userprofile.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.PostViewModel
import uk.co.brinorio.eonnet.userprofile.db.ProfileFullPostsSource
import uk.co.brinorio.eonnet.userprofile.db.ProfileFullPostsSourceFactory

class UserProfileFullPostsViewModel(application: Application): PostViewModel(application){

    lateinit var profileFullPostsSourceFactory: ProfileFullPostsSourceFactory
    lateinit var profileFullPostsSource: LiveData<ProfileFullPostsSource>
    lateinit var profileFullPostsPagedList: LiveData<PagedList<PostDetails>>
    private var isRefreshing:MutableLiveData<Boolean> = MutableLiveData(false)
    lateinit var loadState: LiveData<POST_LOAD_STATE>

    fun isRefreshing(): MutableLiveData<Boolean> {
        return isRefreshing
    }

    /**
     * This swaps in a new LiveData object, so observers still attached to the old one get no later
     * values.
     */
    fun setRefreshing(isRefreshing: MutableLiveData<Boolean>) {
        this.isRefreshing = isRefreshing
    }

    fun fetchPosts(
        context: Context,
        userId:String,
        lastIndex:Long,
        postTypes:String
    ){
        profileFullPostsSourceFactory = ProfileFullPostsSourceFactory(context,lastIndex,postTypes,userId)
        // switchMap follows whichever source the factory publishes, so the load state keeps
        // working after invalidation replaces the source.
        loadState = Transformations.switchMap(profileFullPostsSourceFactory.fullPostsDataSource) { it.postLoadState }
        profileFullPostsSource = profileFullPostsSourceFactory.fullPostsDataSource
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(ProfileFullPostsSource.PAGE_SIZE).build()
        profileFullPostsPagedList = LivePagedListBuilder<Int, PostDetails>(profileFullPostsSourceFactory, config)
            .build()

    }

    fun refreshProfilePostData(){

        profileFullPostsSourceFactory.lastIndex = 0
        // Before fetchPosts creates a source, the value is null and nothing reloads.
        profileFullPostsSourceFactory.fullPostsDataSource.value?.invalidate()

    }
}
