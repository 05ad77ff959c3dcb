/*
 * Builds a paged post feed filtered by the user's pinned categories and a post type, builds a
 * second paged list from the local post table, and forwards single-post actions (report, like,
 * collections, delete, repost, edit, fetch) to RestApiService with the token from Utils.getToken,
 * handing each response to a callback. The init coroutine creates the data source factory and
 * every lateinit LiveData, so those fields are unusable until it has run. The filter setters and
 * refreshData invalidate the current data source so the paged list reloads with the factory's new
 * filters. checkNewPosts compares the server's first record with the first post the feed loaded
 * and sets isNewPost when they differ.
 */
package uk.co.brinorio.eonnet.socialmodule.post.viewmodel

import android.app.Application
import android.content.Context
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import kotlinx.coroutines.launch
import timber.log.Timber
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.db.LocalDatabase
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.socialmodule.post.datasource.PostDataSource
import uk.co.brinorio.eonnet.socialmodule.post.datasource.PostDataSourceFactory
import uk.co.brinorio.eonnet.socialmodule.post.db.CategoryRepository
import uk.co.brinorio.eonnet.socialmodule.post.model.AddToCollectionRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.AddToCollectionResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.DeletePostParams
import uk.co.brinorio.eonnet.socialmodule.post.model.DeletePostResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.EditPostReqParams
import uk.co.brinorio.eonnet.socialmodule.post.model.EditPostResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.socialmodule.post.model.PostLikeActionRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.PostLikeActionResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.PostRequestBodyParams
import uk.co.brinorio.eonnet.socialmodule.post.model.RemoveFromAllCollectionParam
import uk.co.brinorio.eonnet.socialmodule.post.model.RemoveFromAllCollectionResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportActionRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportActionResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponseData
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostRequestParams
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.SinglePostRequestParams
import uk.co.brinorio.eonnet.socialmodule.post.model.SinglePostResponse
import uk.co.brinorio.eonnet.socialmodule.post.repository.PostRepository
import uk.co.brinorio.eonnet.utils.Utils

open class PostViewModel(application: Application) : AndroidViewModel(application) {

    val service = RestApiService()
    val categoryRepository: CategoryRepository = CategoryRepository(application)

    /**
     * These lateinit fields are assigned only inside the init coroutine; reading one before that
     * coroutine assigns it, or after it threw first, raises UninitializedPropertyAccessException.
     */
    lateinit var postDataSourceFactory: PostDataSourceFactory
    lateinit var postLoadState: LiveData<POST_LOAD_STATE>
    lateinit var liveDataSource: LiveData<PostDataSource>
    lateinit var postsPagedList: LiveData<PagedList<PostDetails>>
    lateinit var postRepository: PostRepository
    lateinit var allDBposts: LiveData<PagedList<PostDetails>>

    var isFirstLoad = true
    /**
     * Follows whichever data source is current, so firstPostDetails always reflects the head of
     * the feed now shown, which checkNewPosts reads synchronously through value.
     */
    private lateinit var firstPost: LiveData<PostDetails>
    val isNewPost = MutableLiveData(false)
    var firstPostDetails = MutableLiveData<PostDetails>()
    private val firstPostObserver = Observer<PostDetails> { firstPostDetails.postValue(it) }

    val isCategoryFilterSelected = MutableLiveData(false)
    val isPostTypeFilterSelected = MutableLiveData(false)

    init {
        Timber.tag("ViewModelThread").d(Thread.currentThread().name)


        viewModelScope.launch {
            try {

                Timber.tag("ViewModelThread").d(Thread.currentThread().name)

                // A null result becomes an empty list, which yields an empty string below and so
                // the "9" category default.
                val pinCatList = categoryRepository.getPinCategoryList().orEmpty()

                // Pinned categories with ids 3 and 7 give "3,7"; the filter counts as selected
                // whenever this string is not empty.
                val selectedCategory: String = pinCatList.map { it.id }.joinToString(",")
                isCategoryFilterSelected.postValue(selectedCategory.isNotEmpty())
                var selectedPostType = "9"

                postDataSourceFactory = PostDataSourceFactory(
                    this@PostViewModel, application.baseContext, postCategories = selectedCategory.ifEmpty { "9" }, postTypes = selectedPostType
                )


                // switchMap re-targets each time the factory publishes a new data source after
                // invalidation, so load state always comes from the source in use.
                postLoadState = Transformations.switchMap(
                    postDataSourceFactory.postLiveDataSource
                ) { it.postLoadState }

                liveDataSource = postDataSourceFactory.postLiveDataSource

                val config = PagedList.Config.Builder()
                    .setEnablePlaceholders(false)
                    .setPageSize(PostDataSource.PAGE_SIZE)
                    .build()

                // LivePagedListBuilder asks the factory for a fresh data source every time the
                // previous one is invalidated, which is how refreshData and the filter setters
                // take effect.
                postsPagedList = LivePagedListBuilder(postDataSourceFactory, config).build()

                firstPost =
                    Transformations.switchMap(postDataSourceFactory.postLiveDataSource) { it.firstPost }
                // observeForever has no lifecycle owner, so the observer stays attached until
                // onCleared removes it; it also keeps the switchMap active so firstPost is
                // computed without any UI observer.
                firstPost.observeForever(firstPostObserver)



                postRepository = PostRepository(application)
                val factoryForDB = LocalDatabase.getInstance(getApplication()).postDAO().getAllpostDetails()

                // The local list pages 10 items at a time, independent of
                // PostDataSource.PAGE_SIZE.
                allDBposts =
                    LivePagedListBuilder(factoryForDB, 10).build()

            } catch (e: Exception) {
                // Any failure is only logged, leaving every field not yet assigned uninitialized;
                // callers such as setCategoryFilter would then throw on postDataSourceFactory.
                Timber.tag("PostViewModel").e(e)
            }
        }
    }

    fun setCategoryFilter(cat: String) {
        var category = cat
        // An empty selection becomes "9", so "" ends with isCategoryFilterSelected false, while
        // "4" or "3,7" set it true.
        if (category.isEmpty()) category = "9"
        postDataSourceFactory.setCategoryFilter(categories = category)
        // "9" alone means all categories, i.e. no filter.
        isCategoryFilterSelected.postValue(category != "9")

        refreshData()
    }

    fun setPostTypeFilter(postTypes: String) {
        // Only the factory's filter changes here; isPostTypeFilterSelected is not touched by this
        // method.
        postDataSourceFactory.setPostTypeFilter(postTypes = postTypes)
        refreshData()
    }

    fun refreshData() {
        // Clears the new-post flag first so a reload starts with no pending new-post state.
        isNewPost.postValue(false)
        // If the factory has not published a data source yet, the value is null and nothing
        // reloads.
        postDataSourceFactory.postLiveDataSource.value?.invalidate()
    }

    fun getReportReasonsList(
        context: Context,
        type: Int,
        onResult: (ReportReasonResponse?) -> Unit
    ) {
        val param = ReportReasonRequest(type = type)
        // A separate RestApiService instance is created for this call instead of the shared field.
        val service = RestApiService()
        service.getReportReasons(Utils.getToken(context), param) {
            onResult.invoke(it)
        }
    }

    fun reportAction(
        context: Context,
        reportReasonResponseData: ReportReasonResponseData,
        reportType: Int,
        userId: String,
        id: String,
        onResult: (ReportActionResponse?) -> Unit
    ) {
        // The reason id comes from the chosen reason entry, and device info from Utils, alongside
        // the caller's target id and type.
        val param = ReportActionRequest(
            userId = userId,
            type = reportType,
            id = id,
            reasonId = reportReasonResponseData.reasonId,
            deviceInfo = Utils.getDeviceInfo(context)
        )

       service.reportAction(Utils.getToken(context), param) {
           onResult.invoke(it)
       }
    }


    fun performLikeAction(
        context: Context,
        isLiked: Boolean,
        postId: String,
       onResult: (PostLikeActionResponse?) -> Unit
    ) {
        val postLikeActionRequest = PostLikeActionRequest(
            userId = Utils.getUserIdLong(context),
            postId = postId.toLong(),
            isLiked = isLiked,
            deviceInfo = Utils.getDeviceInfo(context = context)
        )

       service.postLikeAction(Utils.getToken(context), postLikeActionRequest) {
           onResult.invoke(it)
       }
    }


    /**
     * Each collection, delete, repost, edit and detail method below sends the caller's request
     * object unchanged with the stored token and passes the response, which may be null, straight
     * to onResult.
     */
    fun addToDefaultCollection(
        context: Context,
        addToCollectionRequest: AddToCollectionRequest,
        onResult: (AddToCollectionResponse?) -> Unit
    ) {
        service.addToCollection(Utils.getToken(context), addToCollectionRequest) {
            onResult.invoke(it)
        }
    }

    fun removePostFromCollection(
        context: Context,
        addToCollectionRequest: AddToCollectionRequest,
        onResult: (AddToCollectionResponse?) -> Unit
    ) {
        service.removePostFromCollection(Utils.getToken(context), addToCollectionRequest) {
            onResult.invoke(it)
        }
    }

    fun removePostFromAllCollection(
        context: Context,
        removeFromAllCollectionParam: RemoveFromAllCollectionParam,
        onResult: (RemoveFromAllCollectionResponse?) -> Unit
    ) {
        service.removePostFromAllCollection(Utils.getToken(context), removeFromAllCollectionParam) {
            onResult.invoke(it)
        }
    }

    fun deletePost(context: Context, deletePostParams: DeletePostParams, onResult: (DeletePostResponse?) -> Unit) {
        service.deletePost(Utils.getToken(context), deletePostParams) {
            onResult.invoke(it)
        }
    }

    fun repost(context: Context, repostRequestParams: RepostRequestParams, onResult: (RepostResponse?) -> Unit) {
        service.repostAction(Utils.getToken(context), repostRequestParams) {
            onResult.invoke(it)
        }
    }

    fun editPost(context: Context, editPostReqParams: EditPostReqParams, onResult: (EditPostResponse?) -> Unit) {
        service.editPost(Utils.getToken(context), editPostReqParams) {
            onResult.invoke(it)
        }
    }

    fun getPostDetails(context: Context, singlePostRequestParams: SinglePostRequestParams,onResult: (SinglePostResponse?) -> Unit) {
        service.getPostDetails(Utils.getToken(context), singlePostRequestParams) {
            onResult.invoke(it)
        }
    }

    fun checkNewPosts(context: Context) {
        // The check runs only while no new post is flagged; once isNewPost is true, later calls
        // skip the request until refreshData resets it.
        if (isNewPost.value == false) {
            RestApiService().checkNewPosts(
                Utils.getToken(context),
                PostRequestBodyParams(
                    Utils.getUserId(context),
                    0L,
                    postDataSourceFactory.postCategories,
                    postDataSourceFactory.postTypes,
                    Utils.getDeviceInfo(context)
                )
            ) {
                // A null response, a false status, an empty or null record list, or a feed that
                // has not yet loaded its first post all leave isNewPost unchanged.
                if (it != null
                    && it.status
                    && firstPostDetails.value != null && it.data.records != null
                    && it.data.records!!.size > 0
                ) {
                    // If the feed's first post has id 120 and the server's first record has id
                    // 125, isNewPost becomes true; matching ids set it false.
                    isNewPost.postValue(firstPostDetails.value?.id != it.data.records?.get(0)?.id)
                }
            }
        }
    }

    fun refreshPosts(view: View) {
        refreshData()
    }

    override fun onCleared() {
        // The check avoids an exception when the init coroutine failed or was never reached before
        // firstPost was assigned.
        if (::firstPost.isInitialized) firstPost.removeObserver(firstPostObserver)
        super.onCleared()
    }

}
