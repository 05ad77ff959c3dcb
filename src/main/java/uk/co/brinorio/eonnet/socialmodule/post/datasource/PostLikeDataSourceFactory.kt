/*
 * Creates a new PostLikeDataSource for the given post each time Paging asks for one, and publishes
 * it through postLikeLiveDataSource so observers can reach the current source.
 */
package uk.co.brinorio.eonnet.socialmodule.post.datasource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import uk.co.brinorio.eonnet.socialmodule.post.model.PostLikedUserDetails
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.PostLikeViewModel

class PostLikeDataSourceFactory(val postLikeViewModel: PostLikeViewModel, val context: Context,
                                val postId: Long) :
    DataSource.Factory<Int, PostLikedUserDetails>() {

    val postLikeLiveDataSource = MutableLiveData<PostLikeDataSource>()

    override fun create(): DataSource<Int, PostLikedUserDetails> {
        val postLikeDataSource = PostLikeDataSource(postLikeViewModel, context, postId)
        // postValue delivers asynchronously, so observers get the new source after create returns.
        postLikeLiveDataSource.postValue(postLikeDataSource)
        return postLikeDataSource
    }

}
