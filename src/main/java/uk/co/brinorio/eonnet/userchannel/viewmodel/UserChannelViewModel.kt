/*
 * Holds the state and actions behind a user channel screen: channel info, paged lists of primary
 * channels, sub channels and channel posts, the post type filter, and create, edit, subscribe and
 * delete requests sent through RestApiService. Each paged list comes from a source factory passed
 * to LivePagedListBuilder, and a refresh invalidates that factory's current data source so the
 * next load starts over with the factory's current settings. The fetch methods set up the lateinit
 * factories and lists, so they must run before the matching refresh or filter methods.
 * fetchChannelPosts attaches two forever-observers that copy the post load state and the full post
 * list into plain fields, and onCleared detaches them. Request results come back in callbacks that
 * update LiveData, call onResult or report errors through Utils.
 */
package uk.co.brinorio.eonnet.userchannel.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import timber.log.Timber

import uk.co.brinorio.eonnet.HomeActivity
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudActivity
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.helpers.PostTypes
import uk.co.brinorio.eonnet.helpers.Privacy
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.userchannel.datasource.ChannelPostsSource
import uk.co.brinorio.eonnet.userchannel.datasource.ChannelPostsSourceFactory
import uk.co.brinorio.eonnet.userchannel.datasource.PrimaryChannelSource
import uk.co.brinorio.eonnet.userchannel.datasource.PrimaryChannelSourceFactory
import uk.co.brinorio.eonnet.userchannel.datasource.SubChannelSource
import uk.co.brinorio.eonnet.userchannel.datasource.SubChannelSourceFactory
import uk.co.brinorio.eonnet.userchannel.model.ChannelCreateParam
import uk.co.brinorio.eonnet.userchannel.model.ChannelDeleteParam
import uk.co.brinorio.eonnet.userchannel.model.ChannelEditNameParam
import uk.co.brinorio.eonnet.userchannel.model.ChannelEditParam
import uk.co.brinorio.eonnet.userchannel.model.ChannelInfo
import uk.co.brinorio.eonnet.userchannel.model.ChannelSubscribeParam
import uk.co.brinorio.eonnet.userchannel.model.PrimaryChannel
import uk.co.brinorio.eonnet.userchannel.model.SubChannel
import uk.co.brinorio.eonnet.userprofile.model.UserProfileRequestParam
import uk.co.brinorio.eonnet.utils.Utils

/**
 * Extends AndroidViewModel so the Application is available without holding an Activity.
 */
class UserChannelViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The application context does not tie the view model to any screen; most methods take their
     * own context parameter, which shadows this field inside them.
     */
    val context = application.applicationContext

    // channel details
    var channelInfo: MutableLiveData<ChannelInfo> = MutableLiveData()

    // channel list details
    var selectedCategoryId: MutableLiveData<String> = MutableLiveData()

    /**
     * These three are set together by fetchPrimaryChannels, and reading any of them before that
     * call throws UninitializedPropertyAccessException.
     */
    lateinit var primaryChannelSourceFactory: PrimaryChannelSourceFactory
    lateinit var primaryChannelSource: LiveData<PrimaryChannelSource>
    lateinit var primaryChannelList: LiveData<PagedList<PrimaryChannel>>


    /**
     * Set together by fetchSubChannels; refreshSubChannels and refreshSubChannelData also need
     * them set.
     */
    lateinit var subChannelSourceFactory: SubChannelSourceFactory
    lateinit var subChannelSource: LiveData<SubChannelSource>
    lateinit var subChannelList: LiveData<PagedList<SubChannel>>

    // channel posts details
    var isRefreshing = MutableLiveData(false)

    /**
     * isFilterVisible toggles this with !!, which works because it starts as false and is never
     * set to null here.
     */
    var channelPostTypeFilter: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * setPostType sets this to true and nothing in this class sets it back to false.
     */
    var channelPostFilterChangeFlag: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Mirrors whether selectedPostTypes holds any entry after each setPostType call.
     */
    val isPostTypeFilterSelected = MutableLiveData(false)

    /**
     * Each type flag is flipped by setPostType; the !! there relies on these starting as false.
     */
    var channelPostTypeText: MutableLiveData<Boolean> = MutableLiveData(false)
    var channelPostTypeAudio: MutableLiveData<Boolean> = MutableLiveData(false)
    var channelPostTypeVideo: MutableLiveData<Boolean> = MutableLiveData(false)
    var channelPostTypeImage: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Holds PostTypes ordinals as strings; choosing IMAGE also adds the GIF ordinal, so one tap
     * can add two entries.
     */
    var selectedPostTypes: MutableList<String> = ArrayList()


    /**
     * Replaced by allPostsObserver with each new list from the current post data source.
     */
    var loadedChannelPosts: List<PostDetails> = ArrayList()

    lateinit var channelPostsSourceFactory: ChannelPostsSourceFactory
    lateinit var channelPostsSource: LiveData<ChannelPostsSource>

    lateinit var channelPostsPagedList: LiveData<PagedList<PostDetails>>
    lateinit var allChannelPostList: LiveData<List<PostDetails>>
    lateinit var loadState: LiveData<POST_LOAD_STATE>
    /**
     * Written by loadStateObserver, so it follows whichever loadState fetchChannelPosts built most
     * recently.
     */
    var state: MutableLiveData<POST_LOAD_STATE> = MutableLiveData()

    /**
     * Kept as a field so the same instance can be removed in fetchChannelPosts and onCleared.
     */
    private val loadStateObserver = Observer<POST_LOAD_STATE> { state.value = it }
    private val allPostsObserver = Observer<List<PostDetails>> { allList ->
        Timber.d("list : $allList")
        loadedChannelPosts = allList
    }

    /**
     * Shared by the create, subscribe, edit and delete requests.
     */
    val service = RestApiService()


    // channel management
    var subChannelVisibility = MutableLiveData(false)

    /**
     * fetchChannelPosts and refreshData pass these to the post factory; both stay 0 unless set
     * from outside this class.
     */
    var primaryId: Long = 0
    var subId: Long = 0

    init {
        // The category id starts as the string "0".
        selectedCategoryId.value = "0"
    }

    /**
     * Sends the stored user id, the viewed profileId and device info; on a null response
     * channelInfo keeps its old value and an error is shown.
     */
    fun fetchChannelInfo(context: Context, profileId: String) {
        val channelInfoParam = UserProfileRequestParam(
            Utils.getUserId(context),
            profileId,
            Utils.getDeviceInfo(context)
        )

        RestApiService().getChannelInfo(Utils.getToken(context), channelInfoParam
        ) { response ->
            if (response != null) {
                // Assigning value is only allowed on the main thread, so this callback has to run
                // there.
                channelInfo.value = response.channelInfo
            } else {
                Utils.error(
                    context,
                    context.getString(R.string.channel_info_fetch_error_message)
                )
            }
        }
    }

    /**
     * Each call builds a new factory and a new primaryChannelList, so observers of the previous
     * list have to subscribe to the new one.
     */
    fun fetchPrimaryChannels(context: Context, profileId: String) {

        primaryChannelSourceFactory =
            PrimaryChannelSourceFactory(context, profileId)
        primaryChannelSource =
            primaryChannelSourceFactory.primaryChannelDataSource

        // Placeholders are off, so the list only holds loaded items, in pages of
        // PrimaryChannelSource.PAGE_SIZE.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(PrimaryChannelSource.PAGE_SIZE)
            .build()

        primaryChannelList = LivePagedListBuilder(primaryChannelSourceFactory, config)
            .build()
    }

    fun fetchSubChannels(
        context: Context,
        profileId: String,
        channelId: Long
    ) {
        // With no connection this only notifies the user; the factory and list are still built.
        if(Utils.isNetworkConnected(context)==ConnectivityMode.NONE) Utils.noInternet(context)
        subChannelSourceFactory = SubChannelSourceFactory(context, profileId, channelId)
        subChannelSource = subChannelSourceFactory.subChannelDataSource

        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(SubChannelSource.PAGE_SIZE)
            .build()

        subChannelList = LivePagedListBuilder(subChannelSourceFactory, config).build()
    }

    /**
     * Changes the channel id on the existing factory, then invalidates the current source so the
     * next source loads that channel's sub channels.
     */
    fun refreshSubChannels(channelId: Long) {
        subChannelSourceFactory.setChannelId(channelId)
        refreshSubChannelData()
    }

    fun fetchChannelPosts(
        context: Context,
        profileId: String
    ) {
        // Detaches the observers from the previous LiveData first; otherwise those
        // forever-observers would keep the old pipeline alive and writing into state and
        // loadedChannelPosts.
        if (::loadState.isInitialized) loadState.removeObserver(loadStateObserver)
        if (::allChannelPostList.isInitialized) allChannelPostList.removeObserver(allPostsObserver)
        // Starts with "9" as the post type value, the same value setPostTypeFilter passes when no
        // type is chosen.
        channelPostsSourceFactory = ChannelPostsSourceFactory(
            context,
            primaryId,
            subId,
            "9",
            profileId
        )
        channelPostsSource = channelPostsSourceFactory.channelPostsDataSource

        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(ChannelPostsSource.PAGE_SIZE)
            .build()

        // switchMap below follows the factory's current data source, so after an invalidation the
        // list and load state come from the new source.
        channelPostsPagedList = LivePagedListBuilder(channelPostsSourceFactory, config)
            .build()

        // post list
        allChannelPostList =
            Transformations.switchMap(
                channelPostsSourceFactory.channelPostsDataSource,
                ChannelPostsSource::livePostList
            )


        // post load state
        loadState = Transformations.switchMap(
            channelPostsSourceFactory.channelPostsDataSource,
            ChannelPostsSource::postLoadState
        )

        // Copies every load state into state without a lifecycle owner, so observers of state keep
        // getting updates whether or not a screen is active. Each call to fetchChannelPosts moves
        // this observer to the new LiveData.
        loadState.observeForever(loadStateObserver)

        // A forever-observer, so loadedChannelPosts stays current even when no screen observes the
        // list.
        allChannelPostList.observeForever(allPostsObserver)

    }

    /**
     * Despite its name this returns nothing; it flips channelPostTypeFilter each call.
     */
    fun isFilterVisible() {
        channelPostTypeFilter.value = !channelPostTypeFilter.value!!
    }

    /**
     * Flips the flag for TEXT, AUDIO, VIDEO or IMAGE; any other type flips no flag but is still
     * added to or removed from selectedPostTypes.
     */
    fun setPostType(postType: PostTypes) {
        when (postType) {
            PostTypes.TEXT -> {
                channelPostTypeText.value = !channelPostTypeText.value!!
            }
            PostTypes.AUDIO -> {
                channelPostTypeAudio.value = !channelPostTypeAudio.value!!
            }
            PostTypes.VIDEO -> {
                channelPostTypeVideo.value = !channelPostTypeVideo.value!!
            }
            PostTypes.IMAGE -> {
                channelPostTypeImage.value = !channelPostTypeImage.value!!
            }
            else -> {}
        }

        // GIF posts are selected together with images
        if (selectedPostTypes.contains(postType.ordinal.toString())) {
            // Example: with an empty list, a first IMAGE call adds the GIF ordinal then the IMAGE
            // ordinal; a second IMAGE call finds IMAGE present and removes both.
            if (postType == PostTypes.IMAGE) selectedPostTypes.remove(PostTypes.GIF.ordinal.toString())
            selectedPostTypes.remove(postType.ordinal.toString())
        } else {
            if (postType == PostTypes.IMAGE) selectedPostTypes.add(PostTypes.GIF.ordinal.toString())
            selectedPostTypes.add(postType.ordinal.toString())
        }
        // postValue hands the update to the main thread, so observers see these values after this
        // method returns.
        channelPostFilterChangeFlag.postValue(true)
        isPostTypeFilterSelected.postValue(selectedPostTypes.isNotEmpty())
    }

    /**
     * An empty string falls back to "9"; either way the current post source is invalidated so
     * posts reload with the new filter.
     */
    fun setPostTypeFilter(postTypes: String) {
        if (postTypes.isEmpty()) {
            channelPostsSourceFactory.setPostTypeFilter("9")
            refreshData()
        } else {
            channelPostsSourceFactory.setPostTypeFilter(postTypes)
            refreshData()
        }
    }

    /**
     * Pushes the current primaryId and subId into the factory before invalidating, so a channel
     * change takes effect on the next load; if no source exists yet, value is null and nothing is
     * invalidated.
     */
    fun refreshData() {
        channelPostsSourceFactory.setChannelId(primaryId, subId)
        channelPostsSourceFactory.channelPostsDataSource.value?.invalidate()
    }

    fun refreshSubChannelData() {
        subChannelSourceFactory.subChannelDataSource.value?.invalidate()
    }

    /**
     * Reloads primary channels by invalidating the current source; requires fetchPrimaryChannels
     * to have run.
     */
    fun refreshChannelData() {
        primaryChannelSourceFactory.primaryChannelDataSource.value?.invalidate()
    }

    /**
     * A channelId of 0 creates a primary channel; any other value creates a sub channel under that
     * id, with privacy sent as its ordinal.
     */
    fun createChannel(
        context: Context,
        channelName: String,
        channelId: Long,
        privacy: Privacy
    ) {
        val channelCreateParam = ChannelCreateParam(
            Utils.getUserId(context),
            channelName,
            channelId,
            privacy.ordinal,
            Utils.getDeviceInfo(context)
        )


        service.createChannel(
            Utils.getToken(context),
            channelCreateParam
        ) {
            if (it != null && it.status) {
                Utils.makeToast(
                    context,
                    context.getString(R.string.channel_created_message, channelName)
                )

                // Example: channelId 0 reloads the primary list; channelId 42 points the sub
                // channel factory at 42 and reloads it.
                if (channelId == 0L) {
                    refreshChannelData()
                } else {
                    refreshSubChannels(channelId)
                }
            } else {
                Utils.somethingWentWrong(context)
            }
        }
    }


    /**
     * Without loaded channelInfo the parameter is null and only a toast is shown; otherwise it
     * asks for the opposite of the current isSubscribed.
     */
    fun subscribeChannel(context: Context, profileId: String) {
        val param = (channelInfo.value)?.let {
            ChannelSubscribeParam(
                Utils.getUserId(context),
                profileId,
                !it.isSubscribed,
                Utils.getDeviceInfo(context)
            )
        }

        if (param != null) {
            service.subscribeChannel(Utils.getToken(context), param) {
                if (it != null && it.status) {
                    channelInfo.value?.isSubscribed = !channelInfo.value?.isSubscribed!!
                    // Changing a field inside the object does not notify observers, so the same
                    // object is assigned again to trigger them before the server copy is fetched.
                    channelInfo.value = channelInfo.value!!

                    fetchChannelInfo(context, profileId)
                } else {
                    Utils.somethingWentWrong(context)
                }
            }
        } else {
            Utils.makeToast(context, context.getString(R.string.cannot_perform_action))
        }
    }

    /**
     * On success the edited fields are copied into the current channelInfo and it is reassigned so
     * observers redraw; with no channelInfo loaded the !! here throws.
     */
    fun editChannel(context: Context, channelEditParam: ChannelEditParam) {
        service.editChannel(Utils.getToken(context), channelEditParam) {
            if (it != null && it.status) {
                channelInfo.value?.name = channelEditParam.channelName
                channelInfo.value?.description = channelEditParam.description
                channelInfo.value?.privacy = channelEditParam.privacy
                channelInfo.value = channelInfo.value!!
            } else {
                Utils.somethingWentWrong(context)
            }
        }
    }

    /**
     * Reports only through onResult and leaves channelInfo unchanged; on failure the error is
     * shown before onResult(false).
     */
    fun editChannelName(
        context: Context,
        channelEditNameParam: ChannelEditNameParam,
        onResult: (Boolean) -> Unit
    ) {
        service.editChannelName(Utils.getToken(context), channelEditNameParam) {
            if (it != null && it.status) {
                onResult(true)
            } else {
                Utils.somethingWentWrong(context)
                onResult(false)
            }
        }
    }

    /**
     * Nothing is sent until the user confirms in the dialog; cancelling reports false without a
     * request.
     */
    fun deleteChannel(
        context: Context,
        channelId: Long,
        channelName: String,
        onResult: (Boolean) -> Unit
    ) {
        val text = context.getString(R.string.are_you_sure)
        val detailText = context.getString(R.string.delete_channel_warning, channelName)

        // Inflate the dialog
        val view = Utils.showLottieDialog(
            context,
            R.raw.deletepost,
            text,
            detailText,
            "Delete",
            context.getString(R.string.cancel)
        )

        // Build the dialog
        val dialog = AlertDialog.Builder(context)
            .setView(view)
            .show()

        // Make background transparent
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }

        // With cancel disabled, back presses and outside taps leave the dialog open, so it only
        // closes through its two buttons.
        dialog.setCancelable(false)

        // Buttons click actions

        // Second button for cancel
        view.findViewById<Button>(R.id.buttonSecond).setOnClickListener {
            onResult(false)
            dialog.dismiss()
        }

        // First button for delete
        view.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
            val channelDeleteParam = ChannelDeleteParam(
                Utils.getUserId(context),
                channelId,
                Utils.getDeviceInfo(context)
            )

            service.deleteChannel(Utils.getToken(context), channelDeleteParam) {
                if (it != null && it.status) {
                    Utils.makeToast(context, context.getString(R.string.channel_delete_message))
                    onResult(true)
                } else {
                    Utils.somethingWentWrong(context)
                    onResult(false)
                }
                // The dialog stays open while the request runs and is dismissed after onResult,
                // whatever the outcome.
                dialog.dismiss()
            }
        }
    }


    /**
     * Forever-observers are not removed by any lifecycle, so they are detached here when the view
     * model is destroyed.
     */
    override fun onCleared() {
        if (::loadState.isInitialized) loadState.removeObserver(loadStateObserver)
        if (::allChannelPostList.isInitialized) allChannelPostList.removeObserver(allPostsObserver)
        super.onCleared()
    }

    /**
     * Uses the view's own context, which is the screen showing that view, to start the activity.
     */
    fun navigateToHomeActivity(view: View) {
        view.context.startActivity(Intent(view.context, HomeActivity::class.java))
    }

    fun navigateToCloudActivity(view: View) {
        view.context.startActivity(Intent(view.context, CloudActivity::class.java))
    }

}
