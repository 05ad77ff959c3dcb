/*
 * Holds the paged comment lists for one post and passes comment actions on to the REST API. Two
 * PostCommentDataSourceFactory instances feed LivePagedListBuilder: one is built in init with the
 * flag false, the other later by initUserCommentPagingList with the flag true. Load state, the
 * userComments flag and the comment count are read through Transformations.switchMap over each
 * factory's current data source, so they follow whichever source is live after an invalidate.
 * initUserCommentPagingList must run before any userComment member or refreshUserCommentsList is
 * used, because those lateinit fields are unset until then.
 */
package uk.co.brinorio.eonnet.socialmodule.post.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.socialmodule.post.datasource.PostCommentDataSource
import uk.co.brinorio.eonnet.socialmodule.post.datasource.PostCommentDataSourceFactory
import uk.co.brinorio.eonnet.socialmodule.post.model.CommentDeleteRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.CommentDeleteResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.CommentEditRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.CommentEditResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.PostComment
import uk.co.brinorio.eonnet.socialmodule.post.model.PostCommentActionRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.PostCommentActionResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.SubCommentListRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.SubCommentListResponse
import uk.co.brinorio.eonnet.utils.Utils

/**
 * postId is parsed with toLong in init, so a non-numeric id throws NumberFormatException when the
 * view model is built.
 */
class PostCommentViewModel(application: Application, val postId: String) : AndroidViewModel(application) {
    private var postCommentDataSourceFactory: PostCommentDataSourceFactory
    private val liveDataSource: LiveData<PostCommentDataSource>
    private var postCommentPagedList: LiveData<PagedList<PostComment>>
    private val postCommentLoadState: LiveData<POST_LOAD_STATE>

    lateinit var userCommentDataSourceFactory: PostCommentDataSourceFactory
    lateinit var userCommentPagedList: LiveData<PagedList<PostComment>>
    lateinit var userCommentLiveDataSource: LiveData<PostCommentDataSource>

    private val userComments: LiveData<Boolean>
    /**
     * Starts as false through postValue in init, which lands on the main thread later, so an
     * immediate read of value may still be null.
     */
    private val commentEmptyFlagDetector: MutableLiveData<Boolean> = MutableLiveData()

    val userCommentsCount: MutableLiveData<Long> = MutableLiveData()
    val otherCommentsCount: MutableLiveData<Long>  = MutableLiveData()
    private val otherCommentCountLiveData: LiveData<Long>
    lateinit var userCommentCountLiveData: LiveData<Long>

    init {
        postCommentDataSourceFactory = PostCommentDataSourceFactory(this, application.baseContext, postId.toLong(), false)
        // switchMap moves to the new source's postCommentsLoadState each time the factory
        // publishes a fresh data source after an invalidate.
        postCommentLoadState = Transformations.switchMap(postCommentDataSourceFactory.postCommentLiveDataSource, PostCommentDataSource::postCommentsLoadState)

        userComments = Transformations.switchMap<PostCommentDataSource, Boolean>(
            postCommentDataSourceFactory.postCommentLiveDataSource, PostCommentDataSource::userComments
        )

        otherCommentCountLiveData = Transformations.switchMap(
            postCommentDataSourceFactory.postCommentLiveDataSource, PostCommentDataSource::commentCount)

        liveDataSource = postCommentDataSourceFactory.postCommentLiveDataSource
        // With placeholders off, the PagedList size equals the number of comments loaded so far,
        // growing by PAGE_SIZE per page.
        val config = PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(PostCommentDataSource.PAGE_SIZE).build()
        postCommentPagedList = LivePagedListBuilder(postCommentDataSourceFactory, config).build()
        commentEmptyFlagDetector.postValue(false)
        // The empty forever-observer keeps the switchMap chain active, so the factory's source is
        // followed even when no screen is observing.
        postCommentLoadState.observeForever {  }
    }

    fun getCommentEmptyFlagDetector(): MutableLiveData<Boolean> {
        return commentEmptyFlagDetector
    }

    fun getPostCommentLoadState(): LiveData<POST_LOAD_STATE> {
        return postCommentLoadState
    }

    fun getPostCommentPagedList(): LiveData<PagedList<PostComment>> {
        return postCommentPagedList
    }

    /**
     * Only swaps the reference; observers already attached to the previous LiveData keep receiving
     * from that one.
     */
    fun setPostCommentPagedList(postCommentPagedList: LiveData<PagedList<PostComment>>) {
        this.postCommentPagedList = postCommentPagedList
    }

    fun getUserComments(): LiveData<Boolean> {
        return userComments
    }

    fun getOtherCommentCountLiveData(): LiveData<Long> {
        return otherCommentCountLiveData
    }

    /**
     * Each call builds a new RestApiService and sends the stored token; the response, possibly
     * null, is handed to onResult unchanged.
     */
    fun performCommentAddAction(context: Context, postCommentActionRequest: PostCommentActionRequest, onResult: (PostCommentActionResponse?) -> Unit) {
        val apiService = RestApiService()
        apiService.postCommentAction(Utils.getToken(context), postCommentActionRequest) {
            onResult(it)
        }
    }

    fun getSubCommentList(
        context: Context,
        subCommentListRequest: SubCommentListRequest,
        onResult: (SubCommentListResponse?) -> Unit
    ) {
        val apiService = RestApiService()
        apiService.getPostSubCommentList(Utils.getToken(context), subCommentListRequest) {
            onResult(it)
        }
    }

    fun editComment(context: Context, commentEditRequest: CommentEditRequest, onResult: (CommentEditResponse?) -> Unit) {
        val apiService = RestApiService()
        apiService.editComment(Utils.getToken(context), commentEditRequest) {
            onResult(it)
        }
    }

    fun deleteComment(context: Context, commentDeleteRequest: CommentDeleteRequest, onResult: (CommentDeleteResponse?) -> Unit) {
        val apiService = RestApiService()
        apiService.deleteComment(Utils.getToken(context), commentDeleteRequest) {
            onResult(it)
        }
    }

    /**
     * Invalidating makes the factory build a new data source, reloading the list from its first
     * page; if no source has been created yet, nothing happens.
     */
    fun refreshData() {
        postCommentDataSourceFactory.postCommentLiveDataSource.value?.invalidate()
    }

    fun initUserCommentPagingList(context: Context) {
        // The true flag sets this factory apart from the general one built in init. Calling again
        // replaces all three fields, leaving earlier observers on the old LiveData.
        userCommentDataSourceFactory = PostCommentDataSourceFactory(this, context, postId.toLong(), true)
        val config = PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(PostCommentDataSource.PAGE_SIZE).build()
        userCommentPagedList = LivePagedListBuilder(userCommentDataSourceFactory, config).build()
        userCommentCountLiveData = Transformations.switchMap(
            userCommentDataSourceFactory.postCommentLiveDataSource, PostCommentDataSource::commentCount)
    }


    /**
     * Throws UninitializedPropertyAccessException if initUserCommentPagingList has not run yet.
     */
    fun refreshUserCommentsList() {
        userCommentDataSourceFactory.postCommentLiveDataSource.value?.invalidate()
    }
}
