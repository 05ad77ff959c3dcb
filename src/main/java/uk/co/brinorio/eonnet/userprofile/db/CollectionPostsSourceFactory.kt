/*
 * Creates a CollectionPostsSource for one profile and collection each time Paging asks for a data
 * source, and posts it to userLiveDataSource so observers can reach the current source's load
 * state and first post.
 */
package uk.co.brinorio.eonnet.userprofile.db

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails

class CollectionPostsSourceFactory(
    val context: Context,
    val profileId: String,
    val collectionId: Long
) : DataSource.Factory<Int, PostDetails>() {
    val userLiveDataSource = MutableLiveData<CollectionPostsSource>()
    override fun create(): DataSource<Int, PostDetails> {
        val userDataSource = CollectionPostsSource(context, profileId, collectionId)
        userLiveDataSource.postValue(userDataSource)

        return userDataSource
    }
}
