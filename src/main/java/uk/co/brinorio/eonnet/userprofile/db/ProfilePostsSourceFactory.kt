/*
 * Each create call builds a new ProfilePostsSource from the factory's userId, passed as its
 * profileId, and the current postTypes, then publishes that source through
 * profilePostLiveDataSource.
 */
package uk.co.brinorio.eonnet.userprofile.db

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails

class ProfilePostsSourceFactory (val context : Context,var userId : String,var postTypes : String) : DataSource.Factory<Int, PostDetails>() {
    val profilePostLiveDataSource = MutableLiveData<ProfilePostsSource>()
    override fun create(): DataSource<Int, PostDetails> {
        val profilePostsSource = ProfilePostsSource(context, userId, postTypes)
        profilePostLiveDataSource.postValue(profilePostsSource)
        return profilePostsSource
    }

    /**
     * Only the next create reads this, so a source already built keeps its old filter.
     */
    fun setPostTypeFilter(types : String){
        postTypes = types
    }
}
