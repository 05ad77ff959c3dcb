/*
 * Creates PostDataSource instances for the paged post list, passing whichever category and post
 * type filters are stored when create() runs. The two setters only change the stored strings. A
 * source already built keeps the filters it was made with, so new filters take effect only when
 * the paging library calls create() again, after the current source is invalidated. Each new
 * source is posted to postLiveDataSource.
 */
package uk.co.brinorio.eonnet.socialmodule.post.datasource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.PostViewModel

/**
 * Data source factory to control initialization and creation of data source
 */
class PostDataSourceFactory(val postViewModel: PostViewModel,val context: Context,var postCategories:String,var postTypes:String):DataSource.Factory<Int,PostDetails>() {

    /**
     * Gives observers the most recently created source, delivered later on the main thread.
     */
    val postLiveDataSource = MutableLiveData<PostDataSource>()

    override fun create(): DataSource<Int, PostDetails> {
        val postDataSource = PostDataSource(postViewModel,context, postCategories, postTypes)
        postLiveDataSource.postValue(postDataSource)
        return postDataSource
    }

    /**
     * Takes effect only for sources created after this call.
     */
    fun setCategoryFilter(categories:String) {
        postCategories = categories
    }

    fun setPostTypeFilter(postTypes:String) {
        this.postTypes = postTypes
    }
}
