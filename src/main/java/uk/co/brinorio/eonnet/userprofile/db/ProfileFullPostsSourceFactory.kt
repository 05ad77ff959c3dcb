/*
 * Each create call builds a new ProfileFullPostsSource from the current lastIndex, postTypes and
 * profileId, and publishes it through fullPostsDataSource. setIndex and setPostTypeFilter only
 * change fields, so they affect the next create and not a source already built.
 */
package uk.co.brinorio.eonnet.userprofile.db

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails

class ProfileFullPostsSourceFactory(val context : Context, var lastIndex : Long,
                                    var postTypes : String, var profileId : String) :
    DataSource.Factory<Int, PostDetails>() {

    val fullPostsDataSource = MutableLiveData<ProfileFullPostsSource>()

    override fun create(): DataSource<Int, PostDetails> {
        val profileFullPostsSource = ProfileFullPostsSource(context, lastIndex,
            postTypes, profileId)
        // postValue hands the value to the main thread later, so observers may see the source
        // after create has returned.
        fullPostsDataSource.postValue(profileFullPostsSource)
        return profileFullPostsSource
    }

    fun setIndex(index : Long){
        lastIndex = index
    }

    fun setPostTypeFilter(types : String){
        postTypes = types
    }
}
