/*
 * Holds the state behind composing a post: the selected post type, the draft fields, the saved
 * categories and paged lists of primary and sub channels. fetchPrimaryChannels and
 * fetchSubChannels each build a new data source factory and paged list, so they must run before
 * their lateinit fields are read. onPostButtonClicked turns addPostParams into a request and sends
 * it through RestApiService, while getChannelsList and createChannel make single channel calls and
 * answer through callbacks. A forever observer on the primary channels' load state is replaced on
 * each fetch and removed in onCleared.
 */
package uk.co.brinorio.eonnet.socialmodule.post.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.google.gson.Gson
import timber.log.Timber
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.helpers.Privacy
import uk.co.brinorio.eonnet.socialmodule.post.datasource.ChannelDataSource
import uk.co.brinorio.eonnet.socialmodule.post.datasource.ChannelDataSourceFactory
import uk.co.brinorio.eonnet.socialmodule.post.db.CategoryRepository
import uk.co.brinorio.eonnet.socialmodule.post.model.AddPostParams
import uk.co.brinorio.eonnet.socialmodule.post.model.AddPostReqParams
import uk.co.brinorio.eonnet.socialmodule.post.model.AddPostResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.Category
import uk.co.brinorio.eonnet.userchannel.model.ChannelCreateParam
import uk.co.brinorio.eonnet.userchannel.model.ChannelListParam
import uk.co.brinorio.eonnet.userchannel.model.PrimaryChannel
import uk.co.brinorio.eonnet.userchannel.model.PrimaryChannelListResponse
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.utils.Utils.Companion.getDeviceInfo
import uk.co.brinorio.eonnet.utils.Utils.Companion.getToken
import uk.co.brinorio.eonnet.utils.Utils.Companion.getUserId

class AddPostViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Post type codes kept in currentPostType.
     */
    companion object {
        const val IMAGES = 0
        const val VIDEOS = 1
        const val AUDIOS = 2
        const val NORMAL_TEXT = 3
        const val TEXT_WITH_BACKGROUND = 4
        const val GIF = 5
    }

    /**
     * Starts as NORMAL_TEXT (3), set in init.
     */
    var currentPostType: MutableLiveData<Int> = MutableLiveData()

    /**
     * Draft that the UI fills in; onPostButtonClicked reads it field by field when the user posts.
     */
    var addPostParams: AddPostParams = AddPostParams()

    /**
     * Unset until fetchPrimaryChannels runs, so reading these earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var primaryChannelList: LiveData<PagedList<PrimaryChannel>>
    lateinit var primaryChannelSource: LiveData<ChannelDataSource>
    lateinit var primaryChannelSourceFactory: ChannelDataSourceFactory
    lateinit var postLoadState: LiveData<POST_LOAD_STATE>

    /**
     * Only logs each state, but it is one fixed instance so the same observer can be removed again
     * later.
     */
    private val postLoadStateObserver = Observer<POST_LOAD_STATE> {
        Timber.e("channelListLoadState" + it)
    }

    /**
     * Set only by fetchSubChannels.
     */
    lateinit var subChannelList: LiveData<PagedList<PrimaryChannel>>
    lateinit var subChannelSource: LiveData<ChannelDataSource>
    lateinit var subChannelSourceFactory: ChannelDataSourceFactory

    var categoryList: MediatorLiveData<MutableList<Category>> = MediatorLiveData()

    var categories: MutableList<Category> = arrayListOf()

    var categoryRepository: CategoryRepository

    /**
     * Shared instance used by createChannel; onPostButtonClicked and getChannelsList each create
     * their own.
     */
    val service = RestApiService()

    init {
        categoryRepository = CategoryRepository(application)
        currentPostType.value = NORMAL_TEXT
        // Categories are read from the repository once, when the view model is created.
        categories = categoryRepository.getCategories() as MutableList<Category>
    }

    fun fetchPrimaryChannels(context: Context, profileId: String) {
        // The third argument is 0 for primary channels; fetchSubChannels passes the parent id
        // instead, so fetchSubChannels(ctx, "p", 12) builds a factory with 12.
        primaryChannelSourceFactory =
            ChannelDataSourceFactory(context, profileId, 0)
        primaryChannelSource = primaryChannelSourceFactory.channelDataSource
        // With placeholders off, the list holds only items that have loaded, one page of
        // ChannelDataSource.PAGE_SIZE at a time.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(ChannelDataSource.PAGE_SIZE).build()

        primaryChannelList = LivePagedListBuilder(primaryChannelSourceFactory, config).build()

        // Detaches the observer from the previous load state LiveData so a second fetch does not
        // keep the old one active; the check skips the first call, when none exists yet.
        if (::postLoadState.isInitialized) {
            postLoadState.removeObserver(postLoadStateObserver)
        }
        // switchMap follows the factory's current data source, so when a new source replaces the
        // old one, the load state comes from the new source.
        postLoadState = Transformations.switchMap(primaryChannelSourceFactory.channelDataSource) {
            return@switchMap it.channelsLoadState
        }

        postLoadState.observeForever(postLoadStateObserver)
    }

    fun fetchSubChannels(context: Context, profileId: String, primaryChannelId: Long) {
        subChannelSourceFactory =
            ChannelDataSourceFactory(context, profileId, primaryChannelId)
        subChannelSource = subChannelSourceFactory.channelDataSource
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(ChannelDataSource.PAGE_SIZE).build()
        // Unlike the primary list, no load state is observed for sub channels.
        subChannelList = LivePagedListBuilder(subChannelSourceFactory, config).build()
    }

    fun onPostButtonClicked(context: Context, onResult: (AddPostResponse?) -> Unit) {
        val service = RestApiService()
        val gson = Gson()
        // Sends whatever addPostParams holds at click time with no checks here; url and thumbnail
        // lists are joined with commas (["a","b"] becomes "a,b", null stays null) and channels are
        // sent as a JSON string.
        service.createPost(
            getToken(context),
            AddPostReqParams(
                addPostParams.userId,
                addPostParams.ownerPostId,
                addPostParams.type,
                addPostParams.caption,
                addPostParams.background,
                addPostParams.category,
                addPostParams.url?.joinToString(","),
                addPostParams.thumbnail?.joinToString(","),
                addPostParams.fileSize,
                addPostParams.privacy,
                addPostParams.deviceInfo,
                addPostParams.hashTags,
                gson.toJson(addPostParams.channels),
                addPostParams.fontId,
                addPostParams.fontSize
            ),
        ) { onResult(it) }
    }

    fun getChannelsList(
        context: Context,
        parentChannelId: Long,
        onResult: (PrimaryChannelListResponse?) -> Unit
    ) {
        // Both first arguments are the current user id, and the fourth is fixed at 0.
        RestApiService().getChannelsList(
            getToken(context),
            ChannelListParam(
                getUserId(context),
                getUserId(context),
                parentChannelId,
                0,
                getDeviceInfo(context)
            ),
        ) { onResult(it) }
    }

    fun createChannel(
        context: Context,
        channelName: String,
        channelId: Long,
        privacy: Privacy,
        onResult: (Boolean) -> Unit
    ) {
        // privacy.ordinal sends the enum's position, so reordering Privacy changes the value sent.
        service.createChannel(
            getToken(context), ChannelCreateParam(
                getUserId(context),
                channelName,
                channelId,
                privacy.ordinal,
                getDeviceInfo(context)
            )
        ) {
            // A null response and a false status are both failures: a generic error is shown and
            // onResult gets false; success shows a toast naming the channel, then true.
            if (it != null) {
                if (it.status) {
                    Utils.makeToast(
                        context,
                        context.getString(R.string.channel_created_message, channelName)
                    )
                    onResult(true)
                } else {
                    Utils.somethingWentWrong(context)
                    onResult(false)
                }
            } else {
                Utils.somethingWentWrong(context)
                onResult(false)
            }
        }
    }

    override fun onCleared() {
        // Removes the forever observer so it does not outlive the view model.
        if (::postLoadState.isInitialized) {
            postLoadState.removeObserver(postLoadStateObserver)
        }
        super.onCleared()
    }
}
