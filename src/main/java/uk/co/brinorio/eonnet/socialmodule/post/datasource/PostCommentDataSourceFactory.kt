/*
 * Builds a new PostCommentDataSource for the paging library each time create() is called, handing
 * it the view model, context, postId and isMyComment fixed at construction. Each new source is
 * also posted to postCommentLiveDataSource, so observers can reach whichever source is currently
 * in use.
 */
package uk.co.brinorio.eonnet.socialmodule.post.datasource

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource

import uk.co.brinorio.eonnet.socialmodule.post.model.PostComment
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.PostCommentViewModel

/**
 * Data source factory to control initialization and creation of data source
 */
class PostCommentDataSourceFactory(val postCommentViewModel:PostCommentViewModel,val context: Context,val postId:Long,val isMyComment:Boolean):DataSource.Factory<Int, PostComment>() {

    /**
     * Holds the latest source made by create(); postValue delivers it to observers later on the
     * main thread, so they may see it after paging has already started on it.
     */
    val postCommentLiveDataSource = MutableLiveData<PostCommentDataSource>()

    override fun create(): DataSource<Int, PostComment> {
        val postCommentDataSource = PostCommentDataSource(postCommentViewModel,context,postId,isMyComment)
        postCommentLiveDataSource.postValue(postCommentDataSource)
        return postCommentDataSource
    }
}
