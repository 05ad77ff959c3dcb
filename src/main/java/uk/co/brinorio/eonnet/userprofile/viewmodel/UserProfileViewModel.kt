/*
 * Drives a user profile screen: it loads the profile record and the paged post and collection
 * lists, holds the LiveData flags the layout binds to, and turns clicks into REST calls, popup
 * menus, confirmation dialogs and activity launches. A profile is set up by fetchUserDetails,
 * which stores profileId, and fetchPosts, which builds the post paging pipeline; refreshData reads
 * both, so both must run first. When a follow, contact, block or unblock call succeeds, its
 * callback calls refreshData. That reloads the profile, invalidates the current post source and,
 * once the collection factories exist, invalidates those too. The post observers are attached with
 * observeForever, so they are detached before each rebuild and again in onCleared.
 */
package uk.co.brinorio.eonnet.userprofile.viewmodel

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.PopupMenu
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber
import uk.co.brinorio.eonnet.HomeActivity
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.api.RestApiService
import uk.co.brinorio.eonnet.authmodule.view.activities.PolicyActivity
import uk.co.brinorio.eonnet.authmodule.view.activities.VerifyAccountActivity
import uk.co.brinorio.eonnet.chatmodule.activities.ChatMainActivity
import uk.co.brinorio.eonnet.chatmodule.model.ChatUserInfo
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudActivity
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.helpers.ContactState
import uk.co.brinorio.eonnet.helpers.FollowState
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.helpers.PostTypes
import uk.co.brinorio.eonnet.helpers.Privacy
import uk.co.brinorio.eonnet.helpers.PrivacyState
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.userchannel.view.activities.ChannelActivity
import uk.co.brinorio.eonnet.userchannel.view.activities.ChannelSubscribersActivity
import uk.co.brinorio.eonnet.userprofile.db.CollectionSource
import uk.co.brinorio.eonnet.userprofile.db.CollectionSourceFactory
import uk.co.brinorio.eonnet.userprofile.db.ProfilePostsSource
import uk.co.brinorio.eonnet.userprofile.db.ProfilePostsSourceFactory
import uk.co.brinorio.eonnet.userprofile.model.Collection
import uk.co.brinorio.eonnet.userprofile.model.ReportRequestParam
import uk.co.brinorio.eonnet.userprofile.model.UserProfileDetails
import uk.co.brinorio.eonnet.userprofile.model.UserProfileRequestParam
import uk.co.brinorio.eonnet.userprofile.view.activities.ConsentActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.FollowersActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.FollowingActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.SettingsActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.SubscribedChannelsActivity
import uk.co.brinorio.eonnet.utils.Utils

/**
 * Extends AndroidViewModel and so is handed the Application, but almost every method takes a
 * Context or View from the caller and reads resources, the token and device info through it. Any
 * method that calls refreshData needs profileId and profilePostsSourceFactory initialised, or the
 * lateinit access throws.
 */
class UserProfileViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * One RestApiService instance backs every network call in this class. Each of its methods used
     * here takes a token, a request object and a callback that receives a nullable response with a
     * status flag.
     */
    val service = RestApiService()

    /**
     * True while the refresh indicator should show. reloadData sets it and clears it on a fixed
     * delay, not when any request finishes.
     */
    var isRefreshing: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Latest profile record. Every follow, contact, block and navigation gate reads it through
     * safe calls, so before the first successful fetch those checks see null and fall through.
     */
    var userProfileDetails: MutableLiveData<UserProfileDetails> = MutableLiveData()
    /**
     * Starts false, so the non-null assertion in isFilterVisible holds on the first toggle and on
     * every toggle after it.
     */
    var profilePostTypeFilter: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * setPostType posts true here on every toggle and this class never resets it, so observers
     * react to the event of being set, not to a change of value.
     */
    var postFilterChangeFlag: MutableLiveData<Boolean> = MutableLiveData()
    lateinit var userId: String
    lateinit var profileId: String
    /**
     * Set by setPostType to whether selectedPostTypes holds any entry after the latest toggle.
     * Example: selecting TEXT gives true, and deselecting it again gives false.
     */
    val isPostTypeFilterSelected: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * The factory's LiveData holding the current post source. It is reassigned on each fetchPosts
     * and is the same object that the switchMap calls below follow.
     */
    lateinit var profilePostsSource: LiveData<ProfilePostsSource>
    lateinit var profilePostsSourceFactory: ProfilePostsSourceFactory
    /**
     * Paged post list built in fetchPosts. A new PagedList is emitted each time the current source
     * is invalidated, and observers must re-subscribe after a later fetchPosts because the field
     * then points to a new LiveData.
     */
    lateinit var profilePostsPagedList: LiveData<PagedList<PostDetails>>
    /**
     * Load state of whichever post source is current, through switchMap. postLoadStateObserver
     * keeps it active even when no view observes it.
     */
    lateinit var postLoadState: LiveData<POST_LOAD_STATE>
    /**
     * Full post list of the current source, observed forever so that loadedProfilePosts stays
     * current.
     */
    lateinit var allProfilePostList: LiveData<List<PostDetails>>
    /**
     * The post list most recently emitted by allProfilePostList. It starts empty, and each
     * emission replaces it instead of appending to it.
     */
    var loadedProfilePosts: List<PostDetails> = arrayListOf()
    /**
     * One of four per-type selection flags, for text, audio, video and image. setPostType flips
     * the matching one, and each starts false so the non-null assertion in that toggle holds.
     */
    var profilePostTypeText: MutableLiveData<Boolean> = MutableLiveData(false)
    var profilePostTypeAudio: MutableLiveData<Boolean> = MutableLiveData(false)
    var profilePostTypeVideo: MutableLiveData<Boolean> = MutableLiveData(false)
    var profilePostTypeImage: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Whether the bio is shown in full. expandBio flips it only while bioExpandable is true.
     */
    var expandBio: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Gate for expandBio. This class only reads it, so it must be set to true from outside before
     * a bio click has any effect.
     */
    var bioExpandable: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Holds each chosen PostTypes ordinal as a decimal string. Selecting IMAGE also adds GIF's
     * ordinal, so one IMAGE selection gives two entries.
     */
    var selectedPostTypes: MutableList<String> = arrayListOf()
    /**
     * Becomes true on the first profile response that is not null. Nothing here sets it back to
     * false, so later refreshes leave it true.
     */
    var dataLoaded: MutableLiveData<Boolean> = MutableLiveData(false)
    var myProfile: MutableLiveData<Boolean> = MutableLiveData(false)
    var isRefreshingCollection: MutableLiveData<Boolean> = MutableLiveData(false)
    lateinit var publicCollectionSource: LiveData<CollectionSource>
    /**
     * The only nullable collection factory. refreshAll uses its null check to tell whether the
     * collection pipelines have been built, and refreshData(privacy) reaches it through safe
     * calls.
     */
    var publicCollectionSourceFactory: CollectionSourceFactory? = null
    lateinit var publicCollectionList: LiveData<PagedList<Collection>>
    /**
     * Load state of the current public collection source, through switchMap. Unlike postLoadState
     * nothing here observes it, so it only updates while a view observes it.
     */
    lateinit var pubLoadState: LiveData<POST_LOAD_STATE>
    lateinit var exclusiveCollectionSource: LiveData<CollectionSource>
    lateinit var exclusiveCollectionSourceFactory: CollectionSourceFactory
    lateinit var exclusiveCollectionList: LiveData<PagedList<Collection>>
    lateinit var excLoadState: LiveData<POST_LOAD_STATE>
    lateinit var privateCollectionSource: LiveData<CollectionSource>
    lateinit var privateCollectionSourceFactory: CollectionSourceFactory
    lateinit var privateCollectionList: LiveData<PagedList<Collection>>
    lateinit var priLoadState: LiveData<POST_LOAD_STATE>
    /**
     * Does nothing with the values it receives. Its only job is to keep postLoadState active, so
     * the switchMap keeps tracking the current source even when no screen observes it. It is a
     * field so that the same instance can be removed later.
     */
    private val postLoadStateObserver = Observer<POST_LOAD_STATE> { }
    /**
     * Copies every emission of allProfilePostList into loadedProfilePosts and logs it. It is held
     * in a field because removeObserver needs the exact instance that was registered.
     */
    private val postListObserver = Observer<List<PostDetails>> {
        Timber.d("list : $it")
        loadedProfilePosts = it
    }

    /**
     * Builds the post paging pipeline for userId, starting with the filter string "9". It first
     * detaches the forever-observers from the LiveData it is about to replace; otherwise each call
     * would leave one more registration behind. It must run before setPostTypeFilter or
     * refreshData, because both read the lateinit factory set here.
     */
    fun fetchPosts(context: Context, userId: String) {
        this.userId = userId
        removePostObservers()
        profilePostsSourceFactory = ProfilePostsSourceFactory(context, userId, "9")
        profilePostsSource = profilePostsSourceFactory.profilePostLiveDataSource
        // Placeholders are off, so the list holds only loaded items and grows page by page. Page
        // size comes from ProfilePostsSource.
        val config = PagedList.Config.Builder().setEnablePlaceholders(false).setPageSize(ProfilePostsSource.PAGE_SIZE).build()
        // LivePagedListBuilder asks the factory for a new source each time the current one is
        // invalidated. That is how refreshData and setPostTypeFilter reload posts without
        // rebuilding this pipeline.
        profilePostsPagedList = LivePagedListBuilder(profilePostsSourceFactory, config).build()
        // switchMap re-subscribes whenever the factory's LiveData holds a different source, so
        // state from an invalidated source stops reaching postLoadState.
        postLoadState = Transformations.switchMap(profilePostsSourceFactory.profilePostLiveDataSource,
            ProfilePostsSource::postLoadState)
        // observeForever has no lifecycle owner and stays registered until removed;
        // removePostObservers undoes it.
        postLoadState.observeForever(postLoadStateObserver)

        // Same switchMap pattern as the load state, applied to the source's post list, so
        // loadedProfilePosts follows the newest source after each invalidation.
        allProfilePostList = Transformations.switchMap(profilePostsSourceFactory.profilePostLiveDataSource,
            ProfilePostsSource::livePostList)
        allProfilePostList.observeForever(postListObserver)

    }

    /**
     * The isInitialized checks let this run on the first fetchPosts, and in onCleared when
     * fetchPosts never ran. Reading those lateinit properties unset would throw
     * UninitializedPropertyAccessException.
     */
    private fun removePostObservers() {
        if (::postLoadState.isInitialized) postLoadState.removeObserver(postLoadStateObserver)
        if (::allProfilePostList.isInitialized) allProfilePostList.removeObserver(postListObserver)
    }

    /**
     * Detaches the forever-observers before the ViewModel is cleared. Without this, the LiveData
     * objects would keep holding observers that capture this ViewModel.
     */
    override fun onCleared() {
        removePostObservers()
        super.onCleared()
    }

    /**
     * Hands the filter to the factory and reloads through refreshData. An empty string falls back
     * to "9", the value fetchPosts starts with; any other string, such as "1,3", goes through
     * unchanged. Both branches call refreshData, so profileId and the post factory must already be
     * initialised.
     */
    fun setPostTypeFilter(context: Context, postTypes: String) {
         if (postTypes.isEmpty()) {
             profilePostsSourceFactory.setPostTypeFilter("9")
             refreshData(context)
        } else {
             profilePostsSourceFactory.setPostTypeFilter(postTypes)
             refreshData(context)
        }
    }

    /**
     * Stores profileId before building the request, so later navigations and actions use the new
     * id even if the request fails. A response that is not null writes its data to
     * userProfileDetails and sets dataLoaded; a null response changes neither. Only exceptions
     * thrown while building or issuing the request reach the catch block, which logs them.
     */
    fun fetchUserDetails(context: Context, profileId: String) {
        try {
            this.profileId = profileId
            // The request carries the signed-in user's id from Utils, the target profileId and the
            // device info, the same three values every profile action in this class sends.
            val param = UserProfileRequestParam(Utils.getUserId(context), profileId, Utils.getDeviceInfo(context))
            service.getUserDetails(Utils.getToken(context), param) {
                Timber.d("userDetails :$it")
                it?.let {
                    // Assigning value must happen on the main thread, so this relies on the
                    // service delivering its callback there.
                    userProfileDetails.value = it.data
                    dataLoaded.value = true
                }
            }
        } catch (e: Exception) {
            Log.e("FETCH_USER_DETAILS", e.toString())
        }
    }

    /**
     * Opens ChannelActivity for the profile being viewed, passing the stored profileId; that id
     * must have been set by fetchUserDetails first.
     */
    fun navigateToChannelActivity(view: View) {
        val intent = Intent(view.context, ChannelActivity::class.java)
        intent.putExtra("profileId", profileId)
        view.context.startActivity(intent)
    }

    fun navigateToHomeActivity(view: View) {
        view.context.startActivity(Intent(view.context, HomeActivity::class.java))
    }

    fun navigateToCloudActivity(view: View) {
        view.context.startActivity(Intent(view.context, CloudActivity::class.java))
    }

    /**
     * Flips the filter panel flag on each call: false, then true, then false.
     */
    fun isFilterVisible() {
        this.profilePostTypeFilter.value = !this.profilePostTypeFilter.value!!
    }

    /**
     * Toggles one post type. Example, starting empty: setPostType(IMAGE) sets the image flag to
     * true, adds GIF's ordinal and then IMAGE's ordinal, and posts true to
     * isPostTypeFilterSelected. Calling it again sets the flag to false, removes both entries and
     * posts false. Types outside the four listed change no flag but are still added or removed in
     * the list.
     */
    fun setPostType(postType: PostTypes) {
        when (postType) {
            PostTypes.TEXT -> this.profilePostTypeText.value = !this.profilePostTypeText.value!!
            PostTypes.AUDIO -> this.profilePostTypeAudio.value = !this.profilePostTypeAudio.value!!
            PostTypes.VIDEO -> this.profilePostTypeVideo.value = !this.profilePostTypeVideo.value!!
            PostTypes.IMAGE -> this.profilePostTypeImage.value = !this.profilePostTypeImage.value!!
            else -> {

            }
        }
        // The membership test decides between adding and removing, so two calls with the same type
        // leave the list as it was before.
        if (this.selectedPostTypes.contains(postType.ordinal.toString())) {
            // GIF is removed together with IMAGE, undoing the pair added on selection. remove
            // drops only the first matching entry.
            if (postType==PostTypes.IMAGE) this.selectedPostTypes.remove(PostTypes.GIF.ordinal.toString())
            this.selectedPostTypes.remove(postType.ordinal.toString())
        } else{
            if (postType == PostTypes.IMAGE) this.selectedPostTypes.add(PostTypes.GIF.ordinal.toString())
            this.selectedPostTypes.add(postType.ordinal.toString())
        }
        // postValue queues both updates to the main thread, so observers see them after this
        // method returns. If several toggles happen before that, observers receive only the last
        // value.
        this.postFilterChangeFlag.postValue(true)
        this.isPostTypeFilterSelected.postValue(this.selectedPostTypes.isNotEmpty())
    }

    /**
     * Flips the expanded state only when bioExpandable is true; otherwise the click is ignored.
     */
    fun expandBio(view: View) {
        if (this.bioExpandable.value == true) {
            this.expandBio.value = !this.expandBio.value!!
        }
    }

    /**
     * Shows the refresh indicator, starts refreshData, then clears the indicator after 1000 ms
     * whether or not the requests have finished.
     */
    fun reloadData(view: View) {
        isRefreshing.value = true
        refreshData(view.context)
        // The Handler is bound to the main looper, so the delayed reset runs on the main thread,
        // where assigning value is allowed.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                isRefreshing.value = false
            }, 1000)
    }

    fun navigateToSettingsActivity(view: View) {
        view.context.startActivity(Intent(view.context, SettingsActivity::class.java))
    }

    fun navigateToNewProfileActivity(view: View) {
        view.context.startActivity(Intent(view.context, VerifyAccountActivity::class.java))
    }

    /**
     * Reloads the profile, the posts and, where built, the collections. With no connection it
     * shows the no-internet notice and still carries on, so the requests are issued anyway. It
     * reads profileId and profilePostsSourceFactory, so fetchUserDetails and fetchPosts must have
     * run.
     */
    fun refreshData(context: Context) {
        if (Utils.isNetworkConnected(context) == ConnectivityMode.NONE) {
            Utils.noInternet(context)
        }
        fetchUserDetails(context, profileId)
        // Invalidating the current source makes the paging pipeline ask the factory for a new one,
        // which picks up any filter set since. If no source has been created yet, the safe call
        // skips this step.
        profilePostsSourceFactory.profilePostLiveDataSource.value?.invalidate()
        // refreshAll touches the collections only once the public factory exists.
        refreshAll()
    }

    /**
     * Opens the followers list only when follow privacy is public, the profile is the user's own,
     * or followStatus is Following or AcceptDeclineFollowing. Otherwise the click does nothing and
     * shows no message. The extra is read from userId, so fetchPosts must have run first.
     */
    fun navigateToFollowers(view: View) {
        if (userProfileDetails.value?.privacy?.follow == PrivacyState.Public.ordinal
            || userProfileDetails.value?.isMyProfile == true
            || userProfileDetails.value?.followStatus == FollowState.Following.ordinal
            || userProfileDetails.value?.followStatus == FollowState.AcceptDeclineFollowing.ordinal) {
            val intent = Intent(view.context, FollowersActivity::class.java)
            intent.putExtra("profileId", userId)
            view.context.startActivity(intent)
        }
    }

    /**
     * Uses the same four-way condition and the same extra as navigateToFollowers, so a change to
     * one gate should be made in both.
     */
    fun navigateToFollowing(view: View) {
        if (userProfileDetails.value?.privacy?.follow == PrivacyState.Public.ordinal
            || userProfileDetails.value?.isMyProfile == true
            || userProfileDetails.value?.followStatus == FollowState.Following.ordinal
            || userProfileDetails.value?.followStatus == FollowState.AcceptDeclineFollowing.ordinal) {
            val intent = Intent(view.context, FollowingActivity::class.java)
            intent.putExtra("profileId", userId)
            view.context.startActivity(intent)
        }

    }

    /**
     * Allowed only on the user's own profile, and launches the activity with no extras; clicks on
     * other profiles do nothing.
     */
    fun navigateToSubscribers(view: View) {
        if (userProfileDetails.value?.isMyProfile == true) {
            val intent = Intent(view.context, ChannelSubscribersActivity::class.java)
            view.context.startActivity(intent)
        }
    }

    fun navigateToSubcribedChannels(view: View) {
        if (userProfileDetails.value?.isMyProfile == true) {
            val intent = Intent(view.context, SubscribedChannelsActivity::class.java)
            view.context.startActivity(intent)
        }
    }

    /**
     * Builds a popup from the MyProfileMoreOptions array and dispatches by comparing the clicked
     * title with array positions 0 to 4: consent, refresh, settings, terms and privacy policy. The
     * order of the array therefore decides which action runs, so reordering the resource remaps
     * the actions. Nothing here checks the connection.
     */
    fun myProfileMoreOptions(view: View) {
        val menuList = view.context.resources
            .getStringArray(R.array.MyProfileMoreOptions)
            .toList()

        // ContextThemeWrapper applies popupMenuStyle to this menu only, leaving the activity's
        // theme unchanged.
        val wrapper = ContextThemeWrapper(view.context, R.style.popupMenuStyle)
        val popup = PopupMenu(wrapper, view)
        for (item in menuList) {
            popup.menu.add(item)
        }
        popup.setOnMenuItemClickListener {
            when {
                it.title == menuList[0] -> {
                    view.context.startActivity(Intent(view.context, ConsentActivity::class.java))
                }
                // Refresh goes through reloadData, so the indicator shows for the fixed delay as
                // well.
                it.title == menuList[1] ->
                    // Refresh Profile
                    reloadData(view)
                it.title == menuList[2] ->
                    // Settings
                    navigateToSettingsActivity(view)
                // "hasActions" is sent as the string "false", not as a boolean, so the receiving
                // activity has to read it as a String.
                it.title == menuList[3] -> {
                    // Terms and conditions
                    val intent = Intent(view.context, PolicyActivity::class.java)
                    intent.putExtra("hasActions", "false")
                    intent.putExtra("type", "terms")
                    view.context.startActivity(intent)
                }
                it.title == menuList[4] -> {
                    // Privacy Policy
                    val intent = Intent(view.context, PolicyActivity::class.java)
                    intent.putExtra("hasActions", "false")
                    intent.putExtra("type", "privacy")
                    view.context.startActivity(intent)
                }
            }
            // Returning true marks the click as handled for every title, matched or not.
            true
        }
        popup.show()
    }

    /**
     * Popup for another user's profile. It shows the blocked or normal option array depending on
     * isBlockedByMe and treats positions 0 to 3 as block or unblock, report, terms and privacy
     * policy. The request parameters are built once, when the menu opens, and every later request
     * started from it reuses them. The connection is checked at each click, not when the menu
     * opens.
     */
    fun profileMoreOptions(view: View) {
        val param =
            UserProfileRequestParam(
                Utils.getUserId(view.context), profileId,
                Utils.getDeviceInfo(view.context)
            )
        // Both arrays are read with the same indices below, so position 0 acts as the block toggle
        // whichever array is shown.
        val menuList = if (userProfileDetails.value?.isBlockedByMe == true) {
            view.context.resources
                .getStringArray(R.array.ProfileMoreOptionsWhenBlocked)
                .toList()
        } else {
            view.context.resources
                .getStringArray(R.array.ProfileMoreOptions)
                .toList()
        }

        val wrapper = ContextThemeWrapper(view.context, R.style.popupMenuStyle)
        val popup = PopupMenu(wrapper, view)
        for (item in menuList) {
            popup.menu.add(item)
        }
        popup.setOnMenuItemClickListener { item ->
            if (Utils.isNetworkConnected(view.context) != ConnectivityMode.NONE) {

                when {
                    // The confirmation text and the label of the positive button depend on
                    // isBlockedByMe at the moment of the click; the same fullName is used in both
                    // messages.
                    item.title == menuList[0] -> {
                        val text: String
                        val dialogView =
                            if (userProfileDetails.value?.isBlockedByMe == true) {
                                text = view.context.getString(R.string.user_unlock_warning_message, userProfileDetails.value?.fullName)
                                Utils.showImgDialog(
                                    view.context,
                                    R.drawable.ic_request,
                                    view.context.getString(R.string.are_you_sure),
                                    text,
                                    view.context.getString(R.string.unblock),
                                    view.context.getString(R.string.cancel))
                            } else {
                                text = view.context.getString(R.string.user_block_warning_message, userProfileDetails.value?.fullName)
                                Utils.showImgDialog(
                                    view.context,
                                    R.drawable.ic_request,
                                    view.context.getString(R.string.are_you_sure),
                                    text,
                                    view.context.getString(R.string.block),
                                    view.context.getString(R.string.cancel))
                            }
                        // AlertDialog.Builder.show() creates and shows the dialog in one step and
                        // returns it, so its window and buttons are configured while it is already
                        // visible.
                        val dialog = AlertDialog.Builder(view.context)
                            .setView(dialogView)
                            .show()
                        // A transparent window background lets the custom layout's own shape show
                        // without the default dialog frame.
                        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        // Not cancelable, so back presses and outside taps are ignored and only
                        // the two buttons close it.
                        dialog.setCancelable(false)
                        dialogView.findViewById<Button>(R.id.buttonSecond).setOnClickListener { dialog.dismiss() }
                        // isBlockedByMe is read again at confirmation time, so a profile refresh
                        // that lands while the dialog is open decides whether block or unblock is
                        // sent.
                        dialogView.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
                            if (userProfileDetails.value?.isBlockedByMe == true) {
                                service.unBlockUser(
                                    Utils.getToken(view.context),
                                    param
                                ) {
                                    Timber.d("userDetails :$it")
                                    it?.let {
                                        if (it.status) {
                                            refreshData(view.context)
                                            Utils.snack(
                                                view,
                                                view.context.getString(R.string.unblock_success_message)
                                            )
                                        }
                                    } ?: Utils.somethingWentWrong(view.context)
                                }
                                // The dialog closes right after the request is issued, without
                                // waiting for its callback; that callback uses the view, not the
                                // dialog.
                                dialog.dismiss()
                            } else {
                                service.blockUser(
                                    Utils.getToken(view.context),
                                    param,
                                ) {
                                    Timber.d("userDetails :$it")
                                    it?.let {
                                        if (it.status) {
                                            refreshData(view.context)
                                            Utils.snack(
                                                view,
                                                view.context.getString(R.string.block_sussess_message)
                                            )
                                        }
                                    } ?: Utils.somethingWentWrong(view.context)
                                }
                                dialog.dismiss()
                            }
                        }
                    }
                    // Report flow: inflates and shows the dialog first, then fetches the reasons.
                    // The list and the send button are wired only when a successful result
                    // arrives, so tapping send before that does nothing, and only cancel works.
                    item.title == menuList[1] -> {
                        val mDialogBuilder = android.app.AlertDialog.Builder(view.context)
                        val inflater = LayoutInflater.from(view.context)
                        val layout = inflater.inflate(R.layout.report_dialog_new, null)
                        val rvReasonList = layout.findViewById<View>(R.id.rvReportReasonList) as RecyclerView
                        val btSendReport = layout.findViewById<View>(R.id.btSendReport) as Button
                        val btCancel = layout.findViewById<View>(R.id.btCancel) as Button
                        val pbLoader: ProgressBar = layout.findViewById(R.id.pbReportLoader)
                        mDialogBuilder.setView(layout)
                        // The selection is held in one mutable list shared with the adapter. The
                        // send handler reads it at click time, so it sees whatever ids the adapter
                        // holds then.
                        val selectedReportList = ArrayList<Int>()
                        val dialog = mDialogBuilder.create()
                        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        dialog.show()
                        btCancel.setOnClickListener {
                            dialog.dismiss()
                        }
                        Utils.getReportReasonsList(
                            view.context,
                            0
                        ) {
                            when {
                                // On success, the reason list and the send button are wired. On an
                                // expired result only an alert is shown; any other result toasts
                                // its message. A missing result shows the generic error.
                                it == null -> Utils.somethingWentWrong(view.context)
                                it.status -> {
                                    rvReasonList.layoutManager = LinearLayoutManager(view.context)
                                    rvReasonList.adapter =
                                        ReportReasonListAdapter(
                                            view.context,
                                            it.data,
                                            selectedReportList
                                        )
                                    // Each click converts the selected ids to strings, keeping
                                    // their order; for example [3, 7] becomes ["3", "7"]. An empty
                                    // selection is still sent.
                                    btSendReport.setOnClickListener {
                                        val selectedReasons = ArrayList<String>()
                                        for (reasonId in selectedReportList) {
                                            selectedReasons.add(reasonId.toString())
                                        }
                                        val reportRequestParam =
                                            ReportRequestParam(
                                                profileId,
                                                selectedReasons,
                                                0,
                                                Utils.getUserId(view.context),
                                                Utils.getDeviceInfo(view.context)
                                            )
                                        // Shows the loader and disables both buttons while the
                                        // request runs, so the report cannot be sent twice or
                                        // cancelled mid-request. The callback re-enables them
                                        // whatever the outcome.
                                        pbLoader.visibility = View.VISIBLE
                                        btSendReport.isEnabled = false
                                        btCancel.isEnabled = false
                                        service.reportUser(
                                            Utils.getToken(view.context),
                                            reportRequestParam
                                        ) { response ->
                                            pbLoader.visibility = View.GONE
                                            btSendReport.isEnabled = true
                                            btCancel.isEnabled = true
                                            // The dialog closes only when status is true. A false
                                            // status leaves it open with the buttons enabled and
                                            // no message, and a null response shows the generic
                                            // error.
                                            response?.let {
                                                if (it.status) dialog.dismiss()
                                            } ?: Utils.somethingWentWrong(view.context)
                                        }
                                    }
                                }
                                it.isExpired -> {
                                    Utils.simpleAlertDialog(
                                        view.context,
                                        R.drawable.ic_out_dated,
                                        view.context.getString(R.string.expired_license_key_title),
                                        view.context.getString(R.string.expired_license_key_message)
                                    )
                                }
                                else -> Utils.toast(view.context, it.message)
                            }
                        }
                    }
                    // Same terms intent as the own-profile menu; here it runs only when a
                    // connection is present.
                    item.title == menuList[2] -> {
                        // Terms and conditions
                        val intent = Intent(view.context, PolicyActivity::class.java)
                        intent.putExtra("hasActions", "false")
                        intent.putExtra("type", "terms")
                        view.context.startActivity(intent)
                    }
                    item.title == menuList[3] -> {
                        // Privacy Policy
                        val intent = Intent(view.context, PolicyActivity::class.java)
                        intent.putExtra("hasActions", "false")
                        intent.putExtra("type", "privacy")
                        view.context.startActivity(intent)
                    }
                }
            } else {
                // Offline, the click shows only the notice, and the menu still reports it as
                // handled.
                Utils.noInternet(view.context)
            }
            true
        }
        popup.show()
    }

    /**
     * Main follow-button handler. It returns at once unless the view is VISIBLE, so INVISIBLE and
     * GONE both skip. It branches on followStatus, and a null or unmatched status runs no branch.
     * After the branch, fetchUserDetails always runs without waiting for any menu choice, dialog
     * confirmation or request callback.
     */
    fun followUser(view: View) {
        if (view.visibility != View.VISIBLE) return
        // Built once per click and captured by every callback and menu handler below, so they all
        // target the profileId stored when the button was pressed.
        val param =
            UserProfileRequestParam(
                Utils.getUserId(view.context), profileId,
                Utils.getDeviceInfo(view.context)
            )
        val shareOptionList: MutableList<String>
        when (userProfileDetails.value?.followStatus) {
            // Follow sends the request at once, with no confirmation; success refreshes everything
            // and shows a message.
            FollowState.Follow.ordinal -> {
                service.followUser(
                    Utils.getToken(view.context),
                    param
                ) {
                    Timber.d("userDetails :$it")
                    it?.let { userDetails ->
                        if (userDetails.status) {
                            refreshData(view.context)
                            // A relationStatus of 1 selects the request-sent message; any other
                            // value selects the followed message.
                            Utils.snack(
                                view, if (userDetails.data.relationStatus == 1)
                                    view.context.getString(R.string.follow_request_success_message)
                                else
                                    view.context.getString(R.string.user_followed_success_message)
                            )
                        }
                    } ?: Utils.somethingWentWrong(view.context)
                }
            }
            // Unfollowing needs confirmation through the shared image dialog, which closes only
            // through its buttons.
            FollowState.Following.ordinal -> {
                val dialogView = Utils.showImgDialog(
                    view.context,
                    R.drawable.ic_request,
                    view.context.getString(R.string.are_you_sure),
                    view.context.getString(
                        R.string.unfollow_user_warning,
                        userProfileDetails.value?.fullName
                    ),
                    view.context.getString(R.string.unfollow),
                    view.context.getString(R.string.cancel)
                )
                val dialog = AlertDialog.Builder(view.context)
                    .setView(dialogView)
                    .show()
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setCancelable(false)
                dialogView.findViewById<Button>(R.id.buttonSecond).setOnClickListener { dialog.dismiss() }
                // The request starts when the positive button is clicked and the dialog closes
                // straight away, without waiting for the callback.
                dialogView.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
                    service.unFollowUser(
                        Utils.getToken(view.context),
                        param
                    ) {
                        Timber.d("userDetails :$it")
                        it?.let {
                            if (it.status) {
                                refreshData(view.context)
                                Utils.snack(
                                    view,
                                    view.context.getString(R.string.unfollow_success_message)
                                )
                            }
                        } ?: Utils.somethingWentWrong(view.context)
                    }
                    dialog.dismiss()
                }
            }
            // Cancelling a pending request calls the same unFollowUser endpoint as unfollowing;
            // only the message on success differs.
            FollowState.CancelRequest.ordinal -> {
                service.unFollowUser(
                    Utils.getToken(view.context),
                    param
                ) {
                    Timber.d("userDetails :$it")
                    it?.let {
                        if (it.status) {
                            refreshData(view.context)
                            Utils.snack(
                                view,
                                view.context.getString(R.string.follow_request_canceled)
                            )
                        }
                    } ?: Utils.somethingWentWrong(view.context)
                }
            }
            // Identical to the Follow branch, including the relationStatus check on the response.
            FollowState.FollowBack.ordinal -> {
                service.followUser(
                    Utils.getToken(view.context),
                    param,
                ) {
                    Timber.d("userDetails :$it")
                    it?.let { userDetails ->
                        if (userDetails.status) {
                            refreshData(view.context)
                            Utils.snack(
                                view, if (userDetails.data.relationStatus == 1)
                                    view.context.getString(R.string.follow_request_success_message)
                                else
                                    view.context.getString(R.string.user_followed_success_message)
                            )
                        }
                    } ?: Utils.somethingWentWrong(view.context)
                }
            }
            // Popup built from FollowAcceptOptions plus an appended cancel-request entry. Position
            // 0 accepts, 1 declines and 2 calls unFollowUser, so the appended entry lands at
            // position 2 only if the array holds exactly two items.
            FollowState.AcceptDeclineRequested.ordinal -> {
                shareOptionList = view.context.resources
                    .getStringArray(R.array.FollowAcceptOptions)
                    .toMutableList()
                shareOptionList.add(view.context.getString(R.string.cancel_request_title))
                val wrapper =
                    ContextThemeWrapper(view.context, R.style.popupMenuStyle)
                val popup2 = PopupMenu(wrapper, view)
                for (item2 in shareOptionList) {
                    popup2.menu.add(item2)
                }
                // The connection is checked when an option is picked, not when the popup opens.
                popup2.setOnMenuItemClickListener { item2 ->
                    if (Utils.isNetworkConnected(view.context) != ConnectivityMode.NONE) {

                        when {
                            item2.title == shareOptionList[0] -> {
                                service.acceptUserFollowRequest(
                                    Utils.getToken(view.context),
                                    param
                                ) {
                                    Timber.d("userDetails :$it")
                                    it?.let {
                                        if (it.status) {
                                            refreshData(view.context)
                                            Utils.snack(
                                                view,
                                                view.context.getString(R.string.follow_accept_message)
                                            )
                                        }
                                    } ?: Utils.somethingWentWrong(view.context)
                                }
                            }
                            item2.title == shareOptionList[1] -> {
                                service.declineUserFollowRequest(
                                    Utils.getToken(view.context),
                                    param
                                ) {
                                    Timber.d("userDetails :$it")
                                    it?.let {
                                        if (it.status) {
                                            refreshData(view.context)
                                            Utils.snack(
                                                view,
                                                view.context.getString(R.string.follow_declined_message)
                                            )
                                        }
                                    } ?: Utils.somethingWentWrong(view.context)
                                }
                            }
                            item2.title == shareOptionList[2] -> {
                                service.unFollowUser(
                                    Utils.getToken(view.context),
                                    param
                                ) {
                                    Timber.d("userDetails :$it")
                                    it?.let {
                                        if (it.status) {
                                            refreshData(view.context)
                                            Utils.snack(
                                                view,
                                                view.context.getString(R.string.unfollow_success_message)
                                            )
                                        }
                                    } ?: Utils.somethingWentWrong(view.context)
                                }
                            }
                        }
                    } else {
                        Utils.noInternet(view.context)
                    }
                    true
                }
                popup2.show()
            }
            // Uses FollowAcceptOptions without appending an entry. Positions 0 and 1 accept and
            // decline as above, and a third title leads to a confirmation dialog and then
            // unFollowUser.
            FollowState.AcceptDeclineFollowing.ordinal -> {
                shareOptionList = view.context.resources
                    .getStringArray(R.array.FollowAcceptOptions)
                    .toMutableList()
                val wrapper = ContextThemeWrapper(
                    view.context,
                    R.style.popupMenuStyle
                )
                val popup2 = PopupMenu(wrapper, view)
                for (item in shareOptionList) {
                    popup2.menu.add(item)
                }
                popup2.setOnMenuItemClickListener { item2 ->
                    if (Utils.isNetworkConnected(view.context) != ConnectivityMode.NONE) {

                        when {
                            item2.title == shareOptionList[0] -> {
                                service.acceptUserFollowRequest(
                                    Utils.getToken(view.context),
                                    param
                                ) {
                                    Timber.d("userDetails :$it")
                                    it?.let {
                                        if (it.status) {
                                            refreshData(view.context)
                                            Utils.snack(
                                                view,
                                                view.context.getString(R.string.follow_accept_message)
                                            )
                                        }
                                    } ?: Utils.somethingWentWrong(view.context)
                                }
                            }
                            item2.title == shareOptionList[1] -> {
                                service.declineUserFollowRequest(
                                    Utils.getToken(view.context),
                                    param
                                ) {
                                    Timber.d("userDetails :$it")
                                    it?.let {
                                        if (it.status) {
                                            refreshData(view.context)
                                            Utils.snack(
                                                view,
                                                view.context.getString(R.string.follow_declined_message)
                                            )
                                        }
                                    } ?: Utils.somethingWentWrong(view.context)
                                }
                            }
                            // The confirmation is built like the other image dialogs, and its
                            // positive button runs unFollowUser and then closes at once.
                            item2.title == shareOptionList[2] -> {
                                val dialogView = Utils.showImgDialog(
                                    view.context,
                                    R.drawable.ic_request,
                                    view.context.getString(R.string.are_you_sure),
                                    view.context.getString(
                                        R.string.user_unlock_warning_message,
                                        userProfileDetails.value?.fullName
                                    ),
                                    view.context.getString(R.string.follow_request_success_message),
                                    view.context.getString(R.string.cancel)
                                )
                                val dialog = AlertDialog.Builder(view.context)
                                    .setView(dialogView)
                                    .show()
                                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                dialog.setCancelable(false)
                                dialogView.findViewById<Button>(R.id.buttonSecond).setOnClickListener { dialog.dismiss() }
                                dialogView.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
                                    service.unFollowUser(
                                        Utils.getToken(view.context),
                                        param
                                    ) {
                                        Timber.d("userDetails :$it")
                                        it?.let {
                                            if (it.status) {
                                                refreshData(view.context)
                                                Utils.snack(
                                                    view,
                                                    view.context.getString(R.string.unfollow_success_message)
                                                )
                                            }
                                        } ?: Utils.somethingWentWrong(view.context)
                                    }
                                    dialog.dismiss()
                                }
                            }
                        }
                    } else {
                        Utils.noInternet(view.context)
                    }
                    true
                }
                popup2.show()
            }
            // Appends one entry to FollowAcceptOptions. Positions 0 and 1 accept and decline, and
            // position 2 calls followUser.
            FollowState.AcceptDeclineFollow.ordinal -> {
                shareOptionList = view.context.resources
                    .getStringArray(R.array.FollowAcceptOptions)
                    .toMutableList()
                shareOptionList.add(view.context.getString(R.string.unfollow_title))
                val wrapper = ContextThemeWrapper(view.context, R.style.popupMenuStyle)
                val popup2 = PopupMenu(wrapper, view)
                for (item2 in shareOptionList) {
                    popup2.menu.add(item2)
                }
                popup2.setOnMenuItemClickListener { item2 ->
                    if (Utils.isNetworkConnected(view.context) != ConnectivityMode.NONE) {

                        when {
                            item2.title == shareOptionList[0] -> {
                                service.acceptUserFollowRequest(
                                    Utils.getToken(view.context),
                                    param
                                ) {
                                    Timber.d("userDetails :$it")
                                    it?.let {
                                        if (it.status) {
                                            refreshData(view.context)
                                            Utils.snack(
                                                view,
                                                view.context.getString(R.string.follow_accept_message)
                                            )
                                        }
                                    } ?: Utils.somethingWentWrong(view.context)
                                }
                            }
                            item2.title == shareOptionList[1] -> {
                                service.declineUserFollowRequest(
                                    Utils.getToken(view.context),
                                    param
                                ) {
                                    Timber.d("userDetails :$it")
                                    it?.let {
                                        if (it.status) {
                                            refreshData(view.context)
                                            Utils.snack(
                                                view,
                                                view.context.getString(R.string.follow_declined_message)
                                            )
                                        }
                                    } ?: Utils.somethingWentWrong(view.context)
                                }
                            }
                            item2.title == shareOptionList[2] -> {
                                service.followUser(
                                    Utils.getToken(view.context),
                                    param
                                ) {
                                    Timber.d("userDetails :$it")
                                    it?.let {
                                        if (it.status) {
                                            refreshData(view.context)
                                            Utils.snack(
                                                view,
                                                view.context.getString(R.string.user_followed_success_message)
                                            )
                                        }
                                    } ?: Utils.somethingWentWrong(view.context)
                                }
                            }
                        }
                    } else {
                        Utils.noInternet(view.context)
                    }
                    true
                }
                popup2.show()
            }
        }
        // Runs on every click whatever the branch, so the profile is fetched once now and again by
        // refreshData in each successful callback.
        fetchUserDetails(view.context, profileId)
    }

    /**
     * Contact-button handler, shaped like followUser but keyed on contactStatus. Add-to-contact
     * and cancel call the service directly; Chat opens the chat screen; the two accept or decline
     * states open popups. It ends with refreshData on every click, even when only a popup or chat
     * was opened.
     */
    fun contactUser(view: View) {
        if (view.visibility != View.VISIBLE) return
        val param =
            UserProfileRequestParam(
                Utils.getUserId(view.context), profileId,
                Utils.getDeviceInfo(view.context)
            )
        val shareOptionList: MutableList<String>
        // A null profile or a status outside these five ordinals runs no branch, but the
        // refreshData call that follows still runs.
        when (userProfileDetails.value?.contactStatus) {
            ContactState.AddToContact.ordinal -> {
                service.contactUser(
                    Utils.getToken(view.context),
                    param
                ) {
                    Timber.d("userDetails :$it")
                    it?.let {
                        if (it.status) {
                            refreshData(view.context)
                            Utils.snack(
                                view,
                                view.context.getString(R.string.contact_request_send_message)
                            )
                        }
                    } ?: Utils.somethingWentWrong(view.context)
                }
            }
            // Chat sends no request. It opens ChatMainActivity with the profile's id, username,
            // full name and avatar, read at click time.
            ContactState.Chat.ordinal -> {
                val chatUserInfo = ChatUserInfo(
                    userProfileDetails.value?.userId,
                    userProfileDetails.value?.username,
                    userProfileDetails.value?.fullName,
                    userProfileDetails.value?.avatar
                )
                val intent = Intent(view.context, ChatMainActivity::class.java)
                // putExtra with a custom object takes a Parcelable or Serializable, so
                // ChatUserInfo has to be one of them for this call to compile.
                intent.putExtra("chat_user_info", chatUserInfo)
                view.context.startActivity(intent)
            }
            // Cancelling a sent contact request uses removeContactUser, the same call as option 2
            // of the next popup.
            ContactState.CancelRequest.ordinal -> {
                service.removeContactUser(
                    Utils.getToken(view.context),
                    param
                ) {
                    Timber.d("userDetails :$it")
                    it?.let {
                        if (it.status) {
                            refreshData(view.context)
                            Utils.snack(
                                view,
                                view.context.getString(R.string.contact_request_cancelled_message)
                            )
                        }
                    } ?: Utils.somethingWentWrong(view.context)
                }
            }
            // Popup built from FollowAcceptOptions plus the cancel-request title. Position 0
            // accepts the contact request, 1 declines it and 2 removes the contact.
            ContactState.AcceptDeclineRequested.ordinal -> {
                shareOptionList = view.context.resources
                    .getStringArray(R.array.FollowAcceptOptions)
                    .toMutableList()
                shareOptionList.add(view.context.getString(R.string.cancel_request_title))
                val wrapper =
                    ContextThemeWrapper(
                        view.context,
                        R.style.popupMenuStyle
                    )
                val popup2 = PopupMenu(wrapper, view)
                for (item2 in shareOptionList) {
                    popup2.menu.add(item2)
                }
                popup2.setOnMenuItemClickListener { item2 ->
                    if (Utils.isNetworkConnected(view.context) != ConnectivityMode.NONE) {

                        when {
                            item2.title == shareOptionList[0] -> {
                                service.acceptUserContactRequest(
                                    Utils.getToken(view.context),
                                    param
                                ) {
                                    Timber.d("userDetails :$it")
                                    it?.let {
                                        if (it.status) {
                                            refreshData(view.context)
                                            Utils.snack(
                                                view,
                                                view.context.getString(R.string.contact_accept_message)
                                            )
                                        }
                                    } ?: Utils.somethingWentWrong(view.context)
                                }
                            }
                            item2.title == shareOptionList[1] -> {
                                service.declineUserContactRequest(
                                    Utils.getToken(view.context),
                                    param
                                ) {
                                    Timber.d("userDetails :$it")
                                    it?.let {
                                        if (it.status) {
                                            refreshData(view.context)
                                            Utils.snack(
                                                view,
                                                view.context.getString(R.string.contact_declined_message)
                                            )
                                        }
                                    } ?: Utils.somethingWentWrong(view.context)
                                }
                            }
                            item2.title == shareOptionList[2] -> {
                                service.removeContactUser(
                                    Utils.getToken(view.context),
                                    param
                                ) {
                                    Timber.d("userDetails :$it")
                                    it?.let {
                                        if (it.status) {
                                            refreshData(view.context)
                                            Utils.snack(
                                                view,
                                                view.context.getString(R.string.contact_request_cancelled_message)
                                            )
                                        }
                                    } ?: Utils.somethingWentWrong(view.context)
                                }
                            }
                        }
                    } else {
                        Utils.noInternet(view.context)
                    }
                    true
                }
                popup2.show()
            }
            // Appends add_to_contact_title; positions 0 and 1 accept and decline, and position 2
            // sends a new contact request.
            ContactState.AcceptDeclineAddToContact.ordinal -> {
                shareOptionList = view.context.resources
                    .getStringArray(R.array.FollowAcceptOptions)
                    .toMutableList()
                shareOptionList.add(view.context.getString(R.string.add_to_contact_title))
                val wrapper = ContextThemeWrapper(view.context, R.style.popupMenuStyle)
                val popup2 = PopupMenu(wrapper, view)
                for (item2 in shareOptionList) {
                    popup2.menu.add(item2)
                }
                popup2.setOnMenuItemClickListener { item2 ->
                    if (Utils.isNetworkConnected(view.context) != ConnectivityMode.NONE) {

                        when {
                            item2.title == shareOptionList[0] -> {
                                service.acceptUserContactRequest(
                                    Utils.getToken(view.context),
                                    param
                                ) {
                                    Timber.d("userDetails :$it")
                                    it?.let {
                                        if (it.status) {
                                            refreshData(view.context)
                                            Utils.snack(
                                                view,
                                                view.context.getString(R.string.contact_accept_message)
                                            )
                                        }
                                    } ?: Utils.somethingWentWrong(view.context)
                                }
                            }
                            item2.title == shareOptionList[1] -> {
                                service.declineUserContactRequest(
                                    Utils.getToken(view.context),
                                    param
                                ) {
                                    Timber.d("userDetails :$it")
                                    it?.let {
                                        if (it.status) {
                                            refreshData(view.context)
                                            Utils.snack(
                                                view,
                                                view.context.getString(R.string.contact_declined_message)
                                            )
                                        }
                                    } ?: Utils.somethingWentWrong(view.context)
                                }
                            }
                            item2.title == shareOptionList[2] -> {
                                service.contactUser(
                                    Utils.getToken(view.context),
                                    param
                                ) {
                                    Timber.d("userDetails :$it")
                                    it?.let {
                                        if (it.status) {
                                            refreshData(view.context)
                                            Utils.snack(
                                                view,
                                                view.context.getString(R.string.contact_request_send_message)
                                            )
                                        }
                                    } ?: Utils.somethingWentWrong(view.context)
                                }
                            }
                        }
                    } else {
                        Utils.noInternet(view.context)
                    }
                    true
                }
                popup2.show()
            }
        }
        // Runs unconditionally, so a popup still waiting for a choice does not delay this refresh,
        // and each successful callback refreshes again.
        refreshData(view.context)
    }

    /**
     * Only shows a snackbar; no request is made.
     */
    fun profileLocked(view: View) {
        Utils.snack(view, view.context.getString(R.string.account_locked_message))
    }

    /**
     * Standalone unblock with confirmation. The parameters are built before the dialog opens, and
     * the request goes out without a connection check.
     */
    fun unBlockUser(view: View) {
        val param =
            UserProfileRequestParam(
                Utils.getUserId(view.context), profileId,
                Utils.getDeviceInfo(view.context)
            )

        // The image dialog supplies the layout holding buttonFirst and buttonSecond that are wired
        // below.
        val dialogView = Utils.showImgDialog(
            view.context,
            R.drawable.ic_request,
            view.context.getString(R.string.are_you_sure),
            view.context.getString(
                R.string.user_unblock_warning_message,
                userProfileDetails.value?.fullName
            ),
            view.context.getString(R.string.unblock),
            view.context.getString(R.string.cancel)
        )
        val dialog = AlertDialog.Builder(view.context)
            .setView(dialogView)
            .show()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Not cancelable, so only the two buttons close it.
        dialog.setCancelable(false)
        // Issues unBlockUser, then closes the dialog without waiting for the callback; success
        // refreshes and shows a message, and a null response shows the generic error.
        dialogView.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
            service.unBlockUser(
                Utils.getToken(view.context),
                param
            ) {
                Timber.d("userDetails :$it")
                it?.let {
                    if (it.status) {
                        refreshData(view.context)
                        Utils.snack(
                            view,
                            view.context.getString(R.string.unblock_success_message)
                        )
                    }
                } ?: Utils.somethingWentWrong(view.context)
            }
            dialog.dismiss()
        }
        dialogView.findViewById<Button>(R.id.buttonSecond).setOnClickListener { dialog.dismiss() }
    }

    // Collections
    fun getPublicCollections(context: Context, profileId: String, privacy: Int) {
        // Each call builds a new factory and replaces all four public fields, so observers of the
        // previous publicCollectionList must re-subscribe to see the new list.
        publicCollectionSourceFactory = CollectionSourceFactory(context, profileId, privacy)
        // The non-null assertion holds because the factory was assigned on the line before.
        publicCollectionSource = publicCollectionSourceFactory!!.collectionSource
        val config =
            PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(CollectionSource.PAGE_SIZE)
                .build()

        // Placeholders are off, and the page size comes from CollectionSource, matching the other
        // two collection pipelines.
        publicCollectionList =
            LivePagedListBuilder(publicCollectionSourceFactory!!, config).build()
        // Follows the load state of the current public source; nothing here observes it.
        pubLoadState =
            Transformations.switchMap(publicCollectionSourceFactory!!.collectionSource,
                CollectionSource::loadState)
    }

    /**
     * Same as the public pipeline, but the factory is lateinit, so refreshData(privacy) with the
     * Exclusive ordinal, or refreshAll, throws if this has not run.
     */
    fun getExclusiveCollections(context: Context, profileId: String, privacy: Int) {
        exclusiveCollectionSourceFactory = CollectionSourceFactory(context, profileId, privacy)
        exclusiveCollectionSource = exclusiveCollectionSourceFactory.collectionSource

        val config =
            PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(CollectionSource.PAGE_SIZE)
                .build()

        exclusiveCollectionList = LivePagedListBuilder(exclusiveCollectionSourceFactory, config).build()
        excLoadState =
            Transformations.switchMap(exclusiveCollectionSourceFactory.collectionSource,
                CollectionSource::loadState)
    }

    /**
     * Same as the exclusive pipeline, for private collections; its lateinit factory imposes the
     * same precondition.
     */
    fun getPrivateCollections(context: Context, profileId: String, privacy: Int) {
        privateCollectionSourceFactory = CollectionSourceFactory(context, profileId, privacy)
        privateCollectionSource = privateCollectionSourceFactory.collectionSource
        val config =
            PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPageSize(CollectionSource.PAGE_SIZE)
                .build()
        privateCollectionList = LivePagedListBuilder(privateCollectionSourceFactory, config).build()
        priLoadState =
            Transformations.switchMap(privateCollectionSourceFactory.collectionSource,
                CollectionSource::loadState)
    }

    /**
     * Overload keyed by a Privacy ordinal that invalidates one list's current source, so the
     * paging builder asks that factory for a new one. For example, Privacy.Exclusive.ordinal
     * refreshes only the exclusive list; a value that matches no case does nothing.
     */
    fun refreshData(privacy: Int) {
        when (privacy) {
            // Safe calls on the nullable public factory make this a no-op before
            // getPublicCollections runs.
            Privacy.Public.ordinal -> publicCollectionSourceFactory?.collectionSource?.value?.invalidate()
            Privacy.Exclusive.ordinal -> exclusiveCollectionSourceFactory.collectionSource.value?.invalidate()
            Privacy.Private.ordinal -> privateCollectionSourceFactory.collectionSource.value?.invalidate()
        }
    }

    /**
     * Treats a non-null public factory as the sign that all three pipelines are built. The
     * exclusive and private factories are read without a check, so getPublicCollections has to be
     * paired with the other two getters.
     */
    fun refreshAll() {
        if (publicCollectionSourceFactory != null) {
            publicCollectionSourceFactory?.collectionSource?.value?.invalidate()
            exclusiveCollectionSourceFactory.collectionSource.value?.invalidate()
            privateCollectionSourceFactory.collectionSource.value?.invalidate()
        }
    }
}
