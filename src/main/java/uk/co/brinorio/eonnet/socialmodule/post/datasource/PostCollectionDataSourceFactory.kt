/*
 * Creates a new PostCollectionDataSource for a fixed post each time Paging asks for one. It
 * publishes each instance through collectionLiveDataSource so observers can reach its load state.
 */
package uk.co.brinorio.eonnet.socialmodule.post.datasource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import uk.co.brinorio.eonnet.socialmodule.post.model.CollectionDetails
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.PostCollectionViewModel

class PostCollectionDataSourceFactory(val postCollectionViewModel: PostCollectionViewModel , val context: Context, val postId: Long): DataSource.Factory<Int, CollectionDetails>() {
    val collectionLiveDataSource =  MutableLiveData<PostCollectionDataSource>()
    override fun create(): DataSource<Int, CollectionDetails> {
        val postCollectionsDataSource= PostCollectionDataSource(postCollectionViewModel, context,postId)
        // postValue delivers later on the main thread, so observers may see the new source only
        // after create has returned it to Paging.
        collectionLiveDataSource.postValue(postCollectionsDataSource)
        return postCollectionsDataSource
    }


}
