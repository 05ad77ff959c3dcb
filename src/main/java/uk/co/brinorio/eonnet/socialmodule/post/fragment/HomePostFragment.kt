/*
 * Runs the home feed screen as a Fragment: a vertical post list, a horizontal story row, and a
 * category filter panel that lives in HomeActivity's layout. The post list joins an add-post
 * header, posts cached in the repository's database list, and a paged list from
 * HomePostFragmentViewModel. Refreshes and filter changes discard the list's layout manager and
 * adapter and rebuild them without the cached part. Post rows call back into the listener methods
 * here, which open dialogs, bottom sheets and activities and hand network work to the view model,
 * getting results back through callbacks and onResult lambdas. onCreateView must run first,
 * because it assigns the lateinit binding and view models that every later method reads; results
 * from the story, post-creation and story-viewer activities return through onActivityResult and
 * trigger refreshes.
 */
package uk.co.brinorio.eonnet.socialmodule.post.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.florent37.arclayout.ArcLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import java.io.Serializable
import java.util.ArrayList
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.jcodec.common.StringUtils
import timber.log.Timber
import uk.co.brinorio.eonnet.HomeActivity
import uk.co.brinorio.eonnet.HomeActivity.Companion.activityHomeBinding
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudAudioActivity
import uk.co.brinorio.eonnet.databinding.EditPostDialogBinding
import uk.co.brinorio.eonnet.databinding.FragmentHomePostBinding
import uk.co.brinorio.eonnet.databinding.ReportDialogNewBinding
import uk.co.brinorio.eonnet.databinding.RepostDialogBinding
import uk.co.brinorio.eonnet.helpers.AudioFocusManager
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.helpers.HeaderType
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.helpers.PostTypes
import uk.co.brinorio.eonnet.socialmodule.post.activities.AddPostActivity
import uk.co.brinorio.eonnet.socialmodule.post.activities.SinglePostScreen
import uk.co.brinorio.eonnet.socialmodule.post.activities.VideoPostFullScreen
import uk.co.brinorio.eonnet.socialmodule.post.adapter.AddPostAdapter
import uk.co.brinorio.eonnet.socialmodule.post.adapter.FullScreenMultipleImageAdapter
import uk.co.brinorio.eonnet.socialmodule.post.adapter.PostAdapter
import uk.co.brinorio.eonnet.socialmodule.post.adapter.PostCategoryAdapter
import uk.co.brinorio.eonnet.socialmodule.post.adapter.StoryAdapter
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.AddPostClickListener
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.PostLayoutItemClickedListener
import uk.co.brinorio.eonnet.socialmodule.post.model.AddPostChannelInfo
import uk.co.brinorio.eonnet.socialmodule.post.model.AddToCollectionRequest
import uk.co.brinorio.eonnet.socialmodule.post.model.Category
import uk.co.brinorio.eonnet.socialmodule.post.model.DeletePostParams
import uk.co.brinorio.eonnet.socialmodule.post.model.DeletePostResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.EditPostReqParams
import uk.co.brinorio.eonnet.socialmodule.post.model.EditPostResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.socialmodule.post.model.PostLikeActionResponseData
import uk.co.brinorio.eonnet.socialmodule.post.model.PostUpload
import uk.co.brinorio.eonnet.socialmodule.post.model.RemoveFromAllCollectionParam
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponseData
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostDetails
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostInfo
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostRequestParams
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostResponse
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.HomePostFragmentViewModel
import uk.co.brinorio.eonnet.socialmodule.story.activities.CreateStoryActivity
import uk.co.brinorio.eonnet.socialmodule.story.adapters.StoriesAdapter
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryData
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUserNew
import uk.co.brinorio.eonnet.socialmodule.story.screen.StoryViewActivity
import uk.co.brinorio.eonnet.socialmodule.story.viewmodel.StoryViewModel
import uk.co.brinorio.eonnet.userchannel.view.activities.ChannelActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.UserProfileActivity
import uk.co.brinorio.eonnet.userprofile.view.adapters.ProfileFullPostsAdapter
import uk.co.brinorio.eonnet.utils.SharedPreference
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

@Suppress("INFERRED_TYPE_VARIABLE_INTO_POSSIBLE_EMPTY_INTERSECTION")
class HomePostFragment : Fragment(), PostLayoutItemClickedListener, AddPostClickListener {
    /**
     * Assigned in onCreateView; every other method reads it, so none of them may run before the
     * view is inflated.
     */
    lateinit var fragmentHomePostBinding: FragmentHomePostBinding
    lateinit var homePostFragmentViewModel: HomePostFragmentViewModel
    /**
     * Created outside the try in onCreateView so that the catch blocks throughout the class can
     * always log through it.
     */
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    private lateinit var storyViewModel: StoryViewModel
    private lateinit var selfUserStoriesAdapter: StoryAdapter
    /**
     * Joins the user's own story cards (add and view) ahead of other users' stories in one
     * horizontal row.
     */
    private lateinit var storyAdapter: ConcatAdapter


    companion object {
        /**
         * Request codes for startActivityForResult; onActivityResult tells story viewing, story
         * creation and post creation apart by these values.
         */
        const val statusCallbackForAppUsers = 101
        const val statusCallbackForOtherUsers = 102
        const val STORY_UPLOADED_CALLBACK = 1010
        const val STORY_UPLOADED_CALLBACK_KEY = "story_uploaded_boolean"
        const val POST_UPLOADED_CALLBACK = 1020
    }

    /**
     * Holds one ADD_POST header item; every AddPostAdapter built in this class gets this same
     * list, so the add-post row is always position 0 of the feed.
     */
    var postHeaders: MutableList<PostUpload> = arrayListOf(PostUpload(HeaderType.ADD_POST, "", 0))

    lateinit var postAdapter: PostAdapter
    /**
     * Shows posts already cached in the repository until the first load state arrives, then is
     * emptied; refreshed lists never include it again.
     */
    lateinit var initialPostAdapter: ProfileFullPostsAdapter
    private val TAG = "HomePostFragment"

    /**
     * Set to false in onViewCreated; its observer switches the window between immersive full
     * screen and normal system bars.
     */
    private var landscapeOrientationObserver: MutableLiveData<Boolean> = MutableLiveData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Obtained before the try so the catch at the end of this method can log any failure from
        // inflating or wiring.
        exceptionLoggerViewModel =
            ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try {
            // attachToRoot is false because the Fragment returns the root itself and the framework
            // attaches it to the container.
            fragmentHomePostBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_home_post,
                container,
                false
            )
            homePostFragmentViewModel =
                ViewModelProvider(this).get(HomePostFragmentViewModel::class.java)
            storyViewModel = ViewModelProvider(this).get(StoryViewModel::class.java)
            fragmentHomePostBinding.setHomePostViewModel(homePostFragmentViewModel)
            // Lets the layout's LiveData bindings follow this fragment's lifecycle.
            fragmentHomePostBinding.lifecycleOwner = this
            // Keeps the display awake while the feed is shown; onDestroyView clears the flag
            // again.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            // The three setup functions are plain calls, so they finish in this order before
            // onCreateView continues; the category filter relies on the host being HomeActivity.
            runBlocking {
                initializePostRecyclerView()
                initializeStoryRecyclerView()
                initPostCategoryFilter()
            }
            fragmentHomePostBinding.pullToRefreshHomePostScreen.setRefreshStyle(0)
            fragmentHomePostBinding.pullToRefreshHomePostScreen.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorBlue
                )
            )
            // A pull with a connection resets video playback, asks both view models to reload, and
            // rebuilds the list as header plus postAdapter only, dropping the cached-post adapter
            // from the first build.
            fragmentHomePostBinding.pullToRefreshHomePostScreen.setOnRefreshListener {
                if (Utils.isNetworkConnected(requireContext()) != ConnectivityMode.NONE) {
                    fragmentHomePostBinding.rvWallPost.resetVideoView()
                    homePostFragmentViewModel.refreshData()
                    storyViewModel.refreshData()
                    // Clearing the old layout manager and adapter before assigning new ones makes
                    // the list start again from the top with no kept scroll state.
                    fragmentHomePostBinding.rvWallPost.layoutManager = null
                    fragmentHomePostBinding.rvWallPost.adapter = null
                    fragmentHomePostBinding.rvWallPost.layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

                    // Reuses the existing postAdapter, unlike refreshPost, which creates a new
                    // one.
                    fragmentHomePostBinding.rvWallPost.adapter =
                        ConcatAdapter(AddPostAdapter(requireContext(), postHeaders, this), postAdapter)

                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.noInternetConnection), Toast.LENGTH_SHORT
                    ).show()
                    // Offline, the spinner is stopped at once because no load will be started to
                    // stop it later.
                    fragmentHomePostBinding.pullToRefreshHomePostScreen.isRefreshing = false
                    return@setOnRefreshListener
                }

                // This runs only with a connection. The spinner stays on until the
                // post load state next emits.
                fragmentHomePostBinding.pullToRefreshHomePostScreen.isRefreshing = true
            }
            // Any load state, whether loading, loaded or failed, ends the pull-to-refresh spinner.
            homePostFragmentViewModel.postLoadState.observe(viewLifecycleOwner) {
                fragmentHomePostBinding.pullToRefreshHomePostScreen.isRefreshing = false
            }


        }catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), e)
        }

        return fragmentHomePostBinding.root
    }


    /**
     * Cleared by the delayed task in loadMorePost.
     */
    private var postLoadingFlag = false


    private var audioFocusManager: AudioFocusManager? = null
    /**
     * True until the first onResume, which uses it to skip checking for new posts when the feed
     * has only just loaded.
     */
    private var isFirstLoad = true

    // Swiping right opens the current user's profile
    private val gesture = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
        // Claims every down event; the touch listener below ignores the detector's return value,
        // so rows still receive their touches.
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            event1: MotionEvent?,
            event2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // Worked case: a fling from (100, 500) to (260, 540) with velocityX 800 moves 40 px
            // vertically (not over 250), 160 px right (over 120) and faster than 200, so the own
            // profile opens; a left swipe or a mostly vertical one does not.
            if (event1 != null) {
                try {
                    if (abs(event1.y - event2.y) > 250) {
                        return false
                    }
                    if (event2.x - event1.x > 120 && abs(velocityX) > 200) {
                        val intent = Intent(
                            context,
                            UserProfileActivity::class.java
                        )
                        // UserProfileActivity receives a flag marking a swipe launch and the
                        // logged-in user's id, so the swipe always opens the current user's own
                        // profile.
                        intent.putExtra("activityStartFromSwipe", true)
                        intent.putExtra("profileId", Utils.getUserId(requireContext()))
                        startActivity(intent)
                        // The slide-in-from-left transition matches the rightward swipe that
                        // opened the profile.
                        requireActivity().overridePendingTransition(
                            R.anim.slide_in_left,
                            R.anim.slide_out_right
                        )
                    }
                } catch (e: Exception) {
                    // A failure here, such as the fragment being detached, is only logged, so the
                    // swipe simply does nothing.
                    Timber.e(e)
                }
            }
            // Falls through to the default handler after a match as well as a miss.
            return super.onFling(event1, event2, velocityX, velocityY)
        }
    })




    /**
     * Runs after onCreateView, so the binding and view models used here are already assigned; any
     * failure is logged rather than thrown.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            Utils.hideKeyboard(requireActivity())
            // Audio focus handling is created per view, after the context is attached.
            audioFocusManager = AudioFocusManager(requireContext())
            // The category filter button opens the category panel hosted in HomeActivity.
            fragmentHomePostBinding.fbPostCategoryFilter.setOnClickListener {
                onFilterButtonClick()
            }
            // The swipe detector sees every touch on the feed without taking it from the rows.
            fragmentHomePostBinding.rvWallPost.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    gesture.onTouchEvent(e)
                    return false
                }
            })
            // Set before observing because observeForever delivers the current value at once, so
            // the first call restores the normal system bars.
            landscapeOrientationObserver.value = false
            landscapeOrientationObserver.observeForever { isLandscape ->
                if (isLandscape) {
                    // In landscape the content is laid out under the system bars and both bars are
                    // hidden, with sticky immersive mode bringing them back only briefly on a
                    // swipe.
                    requireActivity().window.decorView.systemUiVisibility =
                        (// Set the content to appear under the system bars so that the
                                // content doesn't resize when the system bars hide and show.
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                // Hide the nav bar and status bar
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                or View.SYSTEM_UI_FLAG_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                }
                else {
                    // Any false value, including the initial one, shows the status and navigation
                    // bars again.
                    requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                }
            }

            // A filter change rebuilds the list first; the new filter is sent only if refreshPost
            // found a connection, so offline changes send nothing.
            homePostFragmentViewModel.postTypeFilterChange.observeForever { hasFilterChanged ->
                if (hasFilterChanged) {
                    if (refreshPost()) {
                        // With no post types selected the filter sent is "9"; otherwise the
                        // selected values are joined by commas, so a selection of 1 and 3 is sent
                        // as "1,3".
                        if (homePostFragmentViewModel.selectedPostTypes.isEmpty()) {
                            homePostFragmentViewModel.setPostTypeFilter("9")
                        }
                        else {
                            homePostFragmentViewModel.setPostTypeFilter(
                                homePostFragmentViewModel.selectedPostTypes.joinToString(
                                    ","
                                )
                            )
                        }
                    }
                }
            }
        }
        catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), e)
        }
    }

    /**
     * Opens the category panel: it clears the view model's post type filter flag, shows the arc
     * layout and its transparent backdrop, slides the arc in, and resets the shared adapter's
     * items.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun onFilterButtonClick() {
        homePostFragmentViewModel.homePostTypeFilter.value = false
        requireActivity().findViewById<ArcLayout>(R.id.arclCategory).visibility = View.VISIBLE
        requireActivity().findViewById<FrameLayout>(R.id.category_transparent_view).visibility = View.VISIBLE


        // Animates the arc to its resting x position over 700 ms while an XML right-to-left
        // animation also plays; passing null removes any listener left by an earlier animation.
        requireActivity().findViewById<ArcLayout>(R.id.arclCategory).animate().translationX(0f)
            .setDuration((700)).setListener(null);
        val rightToLeftAnimation = AnimationUtils.loadAnimation(context, R.anim.righttoleft)
        requireActivity().findViewById<ArcLayout>(R.id.arclCategory).startAnimation(rightToLeftAnimation)
        // The category adapter is held in HomeActivity's companion object, so this resets the same
        // instance that initPostCategoryFilter created.
        HomeActivity.postCategoryAdapter.resetItems()
    }

    /**
     * Shows the bottom loader for 2000 ms, then hides it and clears postLoadingFlag; it starts no
     * data request itself.
     */
    fun loadMorePost() {
        fragmentHomePostBinding.postLoader.visibility = View.VISIBLE
        val handler = Handler(Looper.getMainLooper())
        val task = {
            fragmentHomePostBinding.postLoader.visibility = View.GONE
            postLoadingFlag = false
        }
        handler.postDelayed(task, 2000)
    }

    /**
     * Builds the first feed as header, cached posts and paged posts, then wires scrolling, the
     * scroll-to-top button and the switch away from cached posts.
     */
    private fun initializePostRecyclerView(){
        fragmentHomePostBinding.rvWallPost.setLayoutManager(LinearLayoutManager(context))
        postAdapter = PostAdapter(requireContext(), this)
        // Stable ids let RecyclerView match rows to items by id across list updates.
        postAdapter.setHasStableIds(true)

        // The cached posts are copied into a new list sorted newest id first, so cached ids 3, 7
        // and 5 show as 7, 5, 3.
        initialPostAdapter = ProfileFullPostsAdapter(
            requireContext(),
            ArrayList(homePostFragmentViewModel.postRepository.dbPosts.sortedByDescending { it.id }),
            this
        )
        fragmentHomePostBinding.rvWallPost.setAdapter(ConcatAdapter(
            AddPostAdapter(requireContext(), postHeaders, this),
            initialPostAdapter,
            postAdapter
        ))

        // Reads the postAdapter field on each emission, so after refreshPost swaps in a new
        // adapter, later pages go to the new one.
        homePostFragmentViewModel.postsPagedList.observe(viewLifecycleOwner) { posts ->
            postAdapter.submitList(posts)
        }
        // Positions count across the whole concatenated list, so 0 is the add-post header; with
        // position 0 or 1 fully visible the filter buttons show, and at 5 the scroll-to-top button
        // shows instead.
        fragmentHomePostBinding.rvWallPost.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = fragmentHomePostBinding.rvWallPost.layoutManager as LinearLayoutManager
                val itemPosition = manager.findFirstCompletelyVisibleItemPosition()
                if (itemPosition == 0 || itemPosition == 1) {
                    // Change visibility accordingly
                    invisibleMoveToTopFabDuringScroll()
                } else {

                    // Change visibility accordingly
                    visibleMoveToTopFabDuringScroll()
                }
            }
        })
        // Jumps straight to the header and swaps the scroll-to-top button back to the filter
        // buttons.
        fragmentHomePostBinding.fbScrollUp.setOnClickListener {
            fragmentHomePostBinding.rvWallPost.scrollToPosition(0)
            invisibleMoveToTopFabDuringScroll()
        }
        // Loading, loaded, or failed after the first load all mean the paged list takes over: the
        // cached posts are removed and the list returns to the top. A failure during the first
        // load keeps the cached posts on screen.
        homePostFragmentViewModel.postLoadState.observe(viewLifecycleOwner) { loadState ->
            if(loadState == POST_LOAD_STATE.LOADING || ((loadState == POST_LOAD_STATE.LOAD_FAIL) && !homePostFragmentViewModel.isFirstLoad) || loadState == POST_LOAD_STATE.LOADED){
                // Clears the adapter's own copied list, so the repository's cached posts are left
                // as they are.
                initialPostAdapter.postList.clear()
                initialPostAdapter.notifyDataSetChanged()
                fragmentHomePostBinding.rvWallPost.scrollToPosition(0)
                // The 200 ms delay gives the list time to lay out at the top before
                // playAudio(false) runs.
                Handler(Looper.getMainLooper()).postDelayed({
                    fragmentHomePostBinding.rvWallPost.playAudio(false)
                }, 200)
            }
        }

    }



    //<editor-fold desc="Declaration">

    private lateinit var otherUserStoriesAdapter: StoriesAdapter
    //</editor-fold>

    //<editor-fold desc="Initialize story RecyclerView and observe story lists">
    private fun initializeStoryRecyclerView() {
        fragmentHomePostBinding.rvStory.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

        selfUserStoriesAdapter = StoryAdapter(requireContext(), this, true)
        otherUserStoriesAdapter = StoriesAdapter(requireContext(), this, false)
        storyAdapter = ConcatAdapter(
            selfUserStoriesAdapter,
            otherUserStoriesAdapter
        )
        fragmentHomePostBinding.rvStory.adapter = storyAdapter
        storyViewModel.getStoryPagedList().observe(viewLifecycleOwner) {
            otherUserStoriesAdapter.submitList(it)
        }

        //<editor-fold desc="For Self Stories">
        //<editor-fold desc="Add Story Card">
        val addStoryCard = StoryUserNew(
            SharedPreference.getStringSharedPref(
                requireContext(),
                "User_Login_Info",
                "LoggedInUserId"
            ).toLong(),
            requireContext().getString(R.string.add_story),
            StoryAdapter.STORY_ADD_CARD.toLong(),
            "",
            SharedPreference.getStringSharedPref(
                requireContext(),
                "User_Login_Info",
                "loggedInUserName"
            ),
            null,
            0
        )
        // The add card is kept at index 0; the observer below only ever removes or adds at index 1
        // or later, so the list holds at most these two cards.
        selfUserStoriesAdapter.storyList.add(0, addStoryCard)
        selfUserStoriesAdapter.notifyDataSetChanged()
        //</editor-fold>

        //<editor-fold desc="Observe the user's own stories.">
        //if present, add view story card with the received data.
        storyViewModel.getUserStory().observe(viewLifecycleOwner) {
            if (it != null) {
                val storyDataList = arrayListOf<StoryData>()
                // userStoryData is force-unwrapped, so a non-null emission must carry a story
                // list.
                it.userStoryData!!.forEach {
                    // Every copied story is marked seen (1), as these are the user's own.
                    storyDataList.add(
                        StoryData(
                            storyId = it.storyId,
                            type = it.type,
                            caption = it.caption,
                            background = it.background,
                            duration = it.duration,
                            url = it.url,
                            thumbnail = it.thumbnail,
                            createdOn = it.createdOn,
                            fontId = it.fontId,
                            isSeen = 1,
                            fontSize = it.fontSize,
                            seenCount = it.seenCount
                        )
                    )
                }
                val viewStoryCard = StoryUserNew(
                    it.userId,
                    requireContext().getString(R.string.view_story),
                    StoryAdapter.STORY_VIEW_CARD.toLong(),
                    it.avatar,
                    it.fullName,
                    storyDataList,
                    0
                )

                //update View Story Card in list.
                if (selfUserStoriesAdapter.storyList.size > 1) {
                    //removing updated card and add last
                    selfUserStoriesAdapter.storyList.removeAt(1)
                }
                // Adding at the current size appends, which puts the view card right after the add
                // card.
                selfUserStoriesAdapter.storyList
                    .add(selfUserStoriesAdapter.storyList.size, viewStoryCard)
                selfUserStoriesAdapter.notifyDataSetChanged()
            } else {
                //no self story. remove view story card from list.
                if (selfUserStoriesAdapter.storyList.size > 1) {
                    selfUserStoriesAdapter.storyList.removeAt(1)
                    selfUserStoriesAdapter.notifyDataSetChanged()
                }
            }
        }
        //</editor-fold>
        //</editor-fold>

        //<editor-fold desc="Post all stories to allStoriesList">
        storyViewModel.getAllStories()
            .observeForever {
                Timber.d("StoryListLiveData $it")
                storyViewModel.getAllStoriesList().postValue(it)
            }
        //</editor-fold>
    }
    //</editor-fold>



    private fun initPostCategoryFilter() {
        HomeActivity.activityHomeBinding.rvCategory.layoutManager =
            (requireActivity() as HomeActivity).turnLayoutManager

        // Stored in HomeActivity's companion object, so onFilterButtonClick and these handlers
        // share the same adapter until an emission below replaces it.
        HomeActivity.postCategoryAdapter =
            PostCategoryAdapter(
                requireContext(),
                (requireActivity() as HomeActivity).catlist,
                (requireActivity() as HomeActivity).selectedCategoryList,
                (requireActivity() as HomeActivity).pinCategoryList
            )
        HomeActivity.activityHomeBinding.rvCategory.adapter = HomeActivity.postCategoryAdapter

        (requireActivity() as HomeActivity).viewModel.categoryList.observe(viewLifecycleOwner) {
            (requireActivity() as HomeActivity).catlist = it.toMutableList()
            HomeActivity.postCategoryAdapter =
                PostCategoryAdapter(
                    requireContext(),
                    getCategoryOrderedList((requireActivity() as HomeActivity).catlist),
                    (requireActivity() as HomeActivity).selectedCategoryList,
                    (requireActivity() as HomeActivity).pinCategoryList
                )
            HomeActivity.activityHomeBinding.rvCategory.adapter = HomeActivity.postCategoryAdapter
            HomeActivity.postCategoryAdapter.notifyDataSetChanged()
        }

        (requireActivity() as HomeActivity).viewModel.pinCategoryList.observe(viewLifecycleOwner) {
            (requireActivity() as HomeActivity).pinCategoryList = it.toMutableList()
            HomeActivity.postCategoryAdapter.notifyDataSetChanged()
        }

        // Apply closes the panel, sends the pinned and selected category ids as one
        // comma-separated filter, saves the new pins, and unpins the categories that were
        // unticked.
        HomeActivity.activityHomeBinding.btApplyFilter.setOnClickListener {

            (requireActivity() as HomeActivity).categoryTransParentViewClicked(HomeActivity.activityHomeBinding.categoryTransparentView)
            // Pins come first in the combined selection, so pins with ids 4 and 12 and a selected
            // id 6 are sent as "4,12,6".
            val mixedSelection =
                (HomeActivity.postCategoryAdapter.tempPinList + HomeActivity.postCategoryAdapter.tempSelectedList)
            (requireActivity() as HomeActivity).selectedCategoryList = HomeActivity.postCategoryAdapter.tempSelectedList
            // Taken before the update below: previous pins [A, B, C] with kept pins [A, C] leave
            // [B] to unpin. If the LiveData has no value yet this is null and no unpin call is
            // made.
            var pinUncheckList =
                (requireActivity() as HomeActivity).viewModel.pinCategoryList.value?.minus(HomeActivity.postCategoryAdapter.tempPinList)
            (requireActivity() as HomeActivity).viewModel.updatePinCategory(true, HomeActivity.postCategoryAdapter.tempPinList)
            // Reorders the adapter's list with pins and selections at the front before it is
            // redrawn.
            HomeActivity.postCategoryAdapter.catList =
                getCategoryOrderedList(HomeActivity.postCategoryAdapter.catList)
            if (refreshPost()) {
                homePostFragmentViewModel.setCategoryFilter(mixedSelection.map { it.id }
                    .joinToString(","))
            }
            if (pinUncheckList != null) {
                (requireActivity() as HomeActivity).viewModel.updatePinCategory(false, pinUncheckList)
            }
            HomeActivity.postCategoryAdapter.notifyDataSetChanged()
        }

        // Clear closes the panel, unpins every entry in catPinList, empties both pending lists
        // and, when online, resets the category filter to "9".
        HomeActivity.activityHomeBinding.btClearFilter.setOnClickListener {
            (requireActivity() as HomeActivity).categoryTransParentViewClicked(HomeActivity.activityHomeBinding.categoryTransparentView)
            (requireActivity() as HomeActivity).selectedCategoryList = HomeActivity.postCategoryAdapter.tempSelectedList
            (requireActivity() as HomeActivity).viewModel.updatePinCategory(false, HomeActivity.postCategoryAdapter.catPinList)
            HomeActivity.postCategoryAdapter.tempSelectedList.clear()
            HomeActivity.postCategoryAdapter.tempPinList.clear()
            HomeActivity.postCategoryAdapter.notifyDataSetChanged()
            if (refreshPost()) {
                homePostFragmentViewModel.setCategoryFilter("9")
            }
        }

    }

    /**
     * Rebuilds the feed with a new PostAdapter behind the header and returns true when any
     * connection exists; offline it shows a toast, leaves the list untouched and returns false.
     * Callers send new filters only on true.
     */
    fun refreshPost(): Boolean {

        if (Utils.isNetworkConnected(requireContext()) != ConnectivityMode.NONE) {
            // Stops any fling so scrolling does not carry on while the adapter is swapped.
            fragmentHomePostBinding.rvWallPost.stopScroll()
            fragmentHomePostBinding.rvWallPost.apply {
                layoutManager = null
                adapter = null
                layoutManager = LinearLayoutManager(
                    requireContext(), LinearLayoutManager.VERTICAL, false
                )
                // The old adapter and its items are dropped; the postsPagedList observer reads
                // this field, so the next list submission fills the new adapter.
                postAdapter = PostAdapter(requireContext(), this@HomePostFragment)
                postAdapter.setHasStableIds(true)
                adapter = ConcatAdapter(
                    AddPostAdapter(requireContext(), postHeaders, this@HomePostFragment),
                    postAdapter
                )
            }
            return true
        } else {
            Toast.makeText(
                requireContext(),
                requireContext().getString(R.string.noInternetConnection),
                Toast.LENGTH_SHORT
            ).show()

            return false
        }

    }

    /**
     * Mutates and returns the same list, moving each selected category and then each pinned one to
     * index 0. Because every move inserts at 0, pins end up ahead of selections, and later items
     * ahead of earlier ones.
     */
    private fun getCategoryOrderedList(catlist: MutableList<Category>): MutableList<Category> {
        // Example: [a, b, c, d, e] with selected [c, e] becomes [e, c, a, b, d]; the pin d then
        // gives [d, e, c, a, b]. A category missing from the list is still inserted, so the list
        // grows by one.
        for (selected in (requireActivity() as HomeActivity).selectedCategoryList) {
            catlist.remove(selected)
            catlist.add(0, selected)
        }
        for (selected in (requireActivity() as HomeActivity).pinCategoryList) {
            catlist.remove(selected)
            catlist.add(0, selected)
        }
        return catlist
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the keep-screen-on flag set in onCreateView; activity may already be null here,
        // so the call is skipped in that case.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding may be unassigned if onCreateView never ran, so the player is released only
        // when it exists.
        if (::fragmentHomePostBinding.isInitialized) {
            fragmentHomePostBinding.rvWallPost.releasePlayer()
        }
        Timber.tag("HomePostFragmentstate").d("ondestroy")
    }

    override fun onStop() {
        super.onStop()
        // Pauses playback whenever the feed is no longer visible.
        fragmentHomePostBinding.rvWallPost.pausePlayer()
        Timber.tag("HomePostFragmentstate").d("onStop")

    }

    override fun onPause() {
        super.onPause()
        fragmentHomePostBinding.rvWallPost.pausePlayer()
        // Pairs with the registration in onResume, which runs again each time the fragment
        // resumes, so each register has a matching unregister.
        requireContext().unregisterReceiver(postUploadNotifyListener)
        Timber.tag("HomePostFragmentstate").d("onPause")
    }
    /**
     * Set after a successful post creation result, so the next onResume skips its new-post check
     * once.
     */
    private var isPostAdded = false
    /**
     * One receiver object for the fragment's lifetime, so onPause unregisters exactly the instance
     * that onResume registered.
     */
    private val postUploadNotifyListener = PostUploadNotifyListener(this)

    /**
     * Resets HomeActivity's top bar icons for the home tab, then checks for new posts unless this
     * is the first resume or a post was just added.
     */
    override fun onResume() {
        super.onResume()
        // The tag "0" is a plain string on the recommendations icon, read elsewhere by the
        // activity.
        activityHomeBinding.imgRecommendations.setTag("0")
        activityHomeBinding.imgRecommendations.setImageResource(
            R.drawable.ic_explore
        )
        activityHomeBinding.imgCloud.setImageResource(
            R.drawable.ic_appbar_cloud
        )
        activityHomeBinding.imgNotification.setImageResource(
            R.drawable.ic_icon_notification
        )
        activityHomeBinding.txtNotificationCount.visibility = View.VISIBLE
        activityHomeBinding.imgDeleteUser.visibility = View.GONE

        // Example: the first resume takes the else branch and clears both flags; a later resume
        // checks for new posts. After a post-creation result, which Android delivers before
        // onResume, isPostAdded is true, so that one resume is skipped and the flag is cleared.
        if (!isPostAdded&&!isFirstLoad) {
            homePostFragmentViewModel.checkNewPosts(requireContext())
            Timber.tag("HomePostFragmentstate").d("checknewpost")
        } else {

            isPostAdded = false
            isFirstLoad = false
        }
        // Restarts playback paused in onPause or onStop.
        fragmentHomePostBinding.rvWallPost.resumePlayer()
        // Listens for the post_uploaded_notify broadcast while the fragment is resumed.
        val filter = IntentFilter().apply {
            addAction("post_uploaded_notify")
        }
        // Not exported: only this app's own upload services send the action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireContext().registerReceiver(postUploadNotifyListener, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            requireContext().registerReceiver(postUploadNotifyListener, filter)
        }
        Timber.tag("HomePostFragmentstate").d("onResume")
    }

    override fun onStart() {

        super.onStart()
        Timber.tag("HomePostFragmentstate").d("onStart")
    }

    /**
     * Routes a row click by the clicked view's id; a null view or an unknown id does nothing, and
     * any exception, such as an empty channel or url list, is logged instead of thrown.
     */
    override fun onViewClick(
        view: View?,
        postDetails: PostDetails?
    ) {
        try {
        when (view?.id) {
            // A null post gives the string "null" as profileId, since Kotlin's toString on null
            // returns that text.
            R.id.circleImgProfileImage -> {
                val intent = Intent(context, UserProfileActivity::class.java)
                intent.putExtra("profileId", postDetails?.userDetails?.userId.toString())
                context?.startActivity(intent)

            }
            R.id.cvPostChannel -> {
                val channelIntent = Intent(requireContext(), ChannelActivity::class.java)
                val bundel = Bundle()
                // Uses the first channel of the post; the primary id is put only when present,
                // while the sub id and profile id follow the post's channel and user.
                val primaryChannelId = postDetails?.channel?.get(0)?.primaryId
                if (primaryChannelId != null) {
                    bundel.putLong("channel_primary_id", primaryChannelId)
                }
                postDetails?.channel?.get(0)?.let { bundel.putLong("channel_sub_id", it.subId) }
                postDetails?.userDetails?.let { bundel.putLong("profileId", it.userId) }
                channelIntent.putExtra(
                    "channel_Info_Bundle",
                    bundel
                )
                requireContext().startActivity(channelIntent)
            }

            // The post's owner gets edit and delete; anyone else gets the report menu. Ownership
            // compares the post's user id as text with the stored user id.
            R.id.imgPostMoreOption -> {
                val isEditEnabledForUser =
                    postDetails?.userDetails?.userId?.toString().equals(Utils.getUserId(requireContext()), false)
                // Non Edit posts
                if (!isEditEnabledForUser) {
                    val reportOptions = requireContext().resources
                        .getStringArray(R.array.POST_REPORT)
                        .toList()

                    // Menu items are matched back by title against the same array, so the first
                    // report entry sends report type 2 and the second sends type 0.
                    PopupMenu(
                        ContextThemeWrapper(requireContext(), R.style.popupMenuStyle), view
                    ).apply {
                        reportOptions.forEach {
                            menu.add(it)
                        }
                        // The connection is checked when an item is picked, not when the menu
                        // opens, so going offline in between shows the toast instead.
                        setOnMenuItemClickListener { item ->
                            if (Utils.isNetworkConnected(requireContext()) != ConnectivityMode.NONE) {
                                when (item.title) {
                                    reportOptions[0] -> performReportOperation(2, postDetails)
                                    reportOptions[1] -> performReportOperation(0, postDetails)
                                }
                            } else {
                                Utils.showToast(
                                    requireContext(),
                                    getString(R.string.noInternetConnection),
                                    R.color.colorRed,
                                    R.drawable.ic_cross_icon
                                )
                            }
                            true
                        }
                    }.show()
                } else {
                    // Edit Posts Options
                    val postOptions = requireContext().resources
                        .getStringArray(R.array.POST_MORE_OPTIONS)
                        .toList()

                    // The first entry opens the edit dialog and the second asks to delete, with
                    // the result handled by DeletePostResultHandler.
                    PopupMenu(
                        ContextThemeWrapper(requireContext(), R.style.popupMenuStyle), view
                    ).apply {
                        postOptions.forEach {
                            menu.add(it)
                        }
                        setOnMenuItemClickListener { item ->
                            if (Utils.isNetworkConnected(requireContext()) != ConnectivityMode.NONE) {
                                when (item.title) {
                                    postOptions[0] -> performEditPost(postDetails)
                                    postOptions[1] -> performPostDeleteOperation(postDetails,DeletePostResultHandler(this@HomePostFragment))
                                }
                            } else {
                                Utils.showToast(
                                    requireContext(),
                                    getString(R.string.noInternetConnection),
                                    R.color.colorRed,
                                    R.drawable.ic_cross_icon
                                )
                            }
                            true
                        }
                    }.show()
                }
            }

            R.id.txtLike -> {
                // Video pauses while the likes sheet is open and resumes only through the sheet's
                // dismiss callback.
                fragmentHomePostBinding.rvWallPost.pausePlayer()
                val likeFrag = PostLikesFragment(postDetails) { _ ->
                    fragmentHomePostBinding.rvWallPost.resumePlayer()
                }
                likeFrag.show(
                    childFragmentManager,
                    likeFrag.tag
                )
            }

            R.id.imgSharePost -> {
                // Own posts go straight to the system share chooser with the post's share URL;
                // other posts first offer repost or external share in a bottom sheet. The stored
                // user id goes through toLong, so a non-numeric id ends in the catch below.
                if (postDetails?.userDetails != null && postDetails.userDetails?.userId == Utils.getUserId(requireContext()).toLong()) {
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_externally))
                    intent.putExtra(Intent.EXTRA_TEXT, postDetails.shareUrl)
                    startActivity(
                        Intent.createChooser(
                            intent,
                            getString(R.string.share_externally)
                        )
                    )
                } else {
                    val repostView = layoutInflater.inflate(R.layout.post_share_options, null)
                    val dialog = BottomSheetDialog(
                        requireContext(),
                        R.style.RoundCornerBottomSheetDialogStyle
                    )
                    dialog.setContentView(repostView)
                    dialog.show()
                    // Both options dismiss the sheet before acting, so it never stays open behind
                    // the repost dialog or the chooser.
                    repostView.findViewById<TextView>(R.id.txtRepostOption).setOnClickListener {
                        dialog.dismiss()
                        performRepost(postDetails)
                    }
                    repostView.findViewById<TextView>(R.id.txtExternalShare).setOnClickListener {
                        dialog.dismiss()
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_externally))
                        intent.putExtra(Intent.EXTRA_TEXT, postDetails?.shareUrl)
                        startActivity(
                            Intent.createChooser(
                                intent,
                                getString(R.string.share_externally)
                            )
                        )
                    }
                }
            }

            R.id.txtPostUserName -> {
                val intent = Intent(requireContext(), UserProfileActivity::class.java)
                intent.putExtra("profileId", postDetails?.userDetails?.userId.toString())
                startActivity(intent)


            }

            // Opens full-screen media by post type, comparing the stored type with the PostTypes
            // ordinal: video goes to its activity with the first url, images go to a swipeable
            // dialog, and audio goes to the cloud audio player. Other types do nothing.
            R.id.imgVideoZoom -> {
                when (postDetails?.type) {

                    PostTypes.VIDEO.ordinal -> {
                        val intent =
                            Intent(requireContext(), VideoPostFullScreen::class.java)
                        intent.putExtra("video_url", postDetails.url[0])
                        requireContext().startActivity(intent)
                    }

                    PostTypes.IMAGE.ordinal -> {

                        // This local view shadows the clicked view parameter inside the image
                        // branch.
                        val view =
                            requireActivity().layoutInflater.inflate(
                                R.layout.img_post_fullscreen_dialog,
                                null
                            )
                        val dialog = Dialog(requireContext(), R.style.DialogTheme)
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(view)
                        dialog.window?.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )

                        view.findViewById<ViewPager2>(R.id.vpFullScreenMultipleImagePreview).apply {
                            orientation = ViewPager2.ORIENTATION_HORIZONTAL

                            adapter =
                                FullScreenMultipleImageAdapter(
                                    requireContext(),
                                    postDetails.url
                                )
                        }


                        dialog.show()

                        view.findViewById<ImageView>(R.id.imgFullScreenDialogClose)
                            .setOnClickListener {
                                dialog.dismiss()

                            }

                    }
                    PostTypes.AUDIO.ordinal -> {
                        val intent =
                            Intent(requireContext(), CloudAudioActivity::class.java)
                        // The whole post is passed as the audio extra; the cast throws if
                        // PostDetails is not Serializable, and that lands in the catch below.
                        intent.putExtra("audio_post_url", postDetails as Serializable)
                        intent.putExtra("open_audio_player_from_post", true)
                        startActivity(intent)
                    }
                }
            }

        }

        }catch (e: Exception){
            exceptionLoggerViewModel.sendExceptionLogs(requireContext(), e)

        }

    }


    /**
     * Shared by the report, edit and repost dialogs; each replaces it, and the edit submit and
     * cancel buttons dismiss whichever was created last.
     */
    lateinit var dialog: AlertDialog
    private lateinit var alertDialog: AlertDialog.Builder


    /**
     * Shows the report dialog at once, then asks the view model for the reasons of this report
     * type; ReportReasonsCallback gets the empty reason list and the views it needs to fill the
     * grid and send the report.
     */
    private fun performReportOperation(reportType: Int, postDetails: PostDetails?) {
        try {
            alertDialog = AlertDialog.Builder(requireContext())
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(requireContext()
                ),
                R.layout.report_dialog_new,
                null,
                false
            )
            var rvReportReasonList = (binding as ReportDialogNewBinding).rvReportReasonList
            val btSendReport = binding.btSendReport
            val pbReportLoader = binding.pbReportLoader
            val btCancel = binding.btCancel
            //Adding binding view to dialog
            alertDialog.setView(binding.root)
            val reportReasonList: ArrayList<ReportReasonResponseData> = ArrayList()
            dialog = alertDialog.create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))



            //show dialog
            dialog.show()
            // The reasons fill a grid; the send button then reports the reason the user picked.
            homePostFragmentViewModel.getReportReasonsList(
                requireContext(), reportType,
                ReportReasonsCallback(reportReasonList, this, btSendReport, rvReportReasonList, pbReportLoader, reportType, postDetails)
            )
            btCancel.setOnClickListener {
                dialog.dismiss()
            }
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs( requireContext() ,e)
        }
    }

    /**
     * Sends one report with the current user as reporter; ReportActionCallback receives the loader
     * so it can end the progress display when the request returns.
     */
    fun reportAction(
        reportReasonResponseData: ReportReasonResponseData,
        reportType: Int,
        reportedItemId: String,
        pbReportLoader: ProgressBar) {
        try {
            homePostFragmentViewModel.reportAction(requireContext(),reportReasonResponseData,reportType, Utils.getUserId( requireContext()),reportedItemId,
                ReportActionCallback(pbReportLoader, this))
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs( requireContext() ,e)
        }
    }

    /**
     * Opens the edit dialog only when the post's category exists in the cached category list.
     * Every change to text, privacy, category or channel sets detectChanges, which recolours the
     * category button and enables saving only while the post differs from the original.
     */
    private fun performEditPost(postDetails: PostDetails?) {
        val detectChanges = MutableLiveData(false)
        alertDialog = AlertDialog.Builder(requireContext())
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.edit_post_dialog,
            null,
            false
        )
        with(binding as EditPostDialogBinding) {
            //Adding binding view to dialog
            alertDialog.setView(binding.root)
            binding.postDetails = postDetails
            val privacylist = resources.getStringArray(R.array.privacyList)
            // Categories come from the repository's cache, and that same list is later passed to
            // the category picker.
            val categoryList: List<Category>? = homePostFragmentViewModel.categoryRepository.getCategories()
            val checkEditPostCategory = categoryList?.filter {
                it.id == postDetails?.category?.toLong()
            }?.size
            // The edit dialog opens only when the post's category is in the cached category list;
            // otherwise a failure toast is shown. A null list counts as no match.
            if ((checkEditPostCategory ?: 0) > 0) {
                // selectedCategory and channels below are local vars captured by the lambdas, so
                // the observer and save button always read the latest choice.
                var selectedCategory: Category? = categoryList?.filter {
                    it.id == postDetails?.category?.toLong()
                }?.get(0)

                selectedCategory?.let { editPostCategory ->
                    btEditPostCategorySelect.text = editPostCategory.name
                }

                dialog = alertDialog.create()
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


                dialog.show()

                // The stored privacy is an index into privacyList, so "1" shows privacylist[1]; a
                // null or non-numeric value makes parseInt throw.
                btnEditPostPrivacy.text =
                    privacylist[Integer.parseInt(postDetails?.privacy)]
                btnEditPostPrivacy.setOnClickListener {
                    val wrapper: Context = ContextThemeWrapper(
                        this@HomePostFragment.requireContext(),
                        R.style.popupMenuStyle
                    )
                    val popupMenu = PopupMenu(wrapper, btnEditPostPrivacy)
                    popupMenu.menu.add(privacylist[0])
                    popupMenu.menu.add(privacylist[1])
                    popupMenu.menu.add(privacylist[2])
                    // The picked title is capitalised before display, and updateEditButtonState
                    // and submitEditPost later recover the index by looking this text up in
                    // privacylist.
                    popupMenu.setOnMenuItemClickListener { item ->
                        btnEditPostPrivacy.text =
                            StringUtils.capitalize(item.title.toString())
                        detectChanges.value = true
                        true
                    }
                    popupMenu.show()
                }
                // The picker changes the button text itself; this callback only records the
                // category and marks the dialog changed.
                btEditPostCategorySelect.setOnClickListener { view ->
                    openCategoryDialog(postDetails, view as Button,
                        categoryList as MutableList<Category>) { category ->
                        selectedCategory = category
                        detectChanges.value = true
                    }
                }
                var channels: AddPostChannelInfo? = null

                postDetails?.channel?.get(0)?.channelName?.let {
                    btEditPostChannelsSelect.text = it
                }


                // Reposts cannot change channel, so the channel selector is hidden for them.
                if (postDetails != null && postDetails.isRepost) {
                    btEditPostChannelsSelect.visibility = View.GONE
                }

                // Starts from the post's first channel, which reads index 0 of the channel list.
                if (postDetails != null) {
                    channels = AddPostChannelInfo(
                        postDetails.channel[0].primaryId,
                        postDetails.channel[0].subId
                    )
                }

                // The dialog opens with the currently chosen channel; its result replaces channels
                // and the button text.
                btEditPostChannelsSelect.setOnClickListener { view2 ->
                    postDetails?.let {
                        openChannelDialog(view2 as Button,
                                AddPostChannelInfo(
                                    channels?.primaryChannelId,
                                    channels?.subChannelId
                                )) { channelResult ->
                            channels = channelResult.first
                            view2.text = channelResult.second
                            detectChanges.value = true
                        }
                    }
                }
                imgCloseDialog.setOnClickListener {
                    dialog.dismiss()
                }
                // Fires once on observing with the initial false: an unchanged post matches on all
                // fields, so saving starts disabled with the grey shape. Each later change repeats
                // the comparison.
                detectChanges.observe(this@HomePostFragment.viewLifecycleOwner) {
                    if (it) {
                        btEditPostCategorySelect.setTextColor(root.resources.getColor(R.color.yellow))
                    } else {
                        btEditPostCategorySelect.setTextColor(root.resources.getColor(R.color.white))
                    }
                    // The save button is enabled and coloured only while the post differs from
                    // the original.
                    updateEditButtonState(binding, postDetails, privacylist, selectedCategory, channels, it)
                    btEditPost.setBackgroundResource(if (btEditPost.isEnabled) R.drawable.button_shape else R.drawable.grey_button_shape)
                }

                // Any keystroke marks the dialog changed, even one that restores the original
                // text; the comparison then decides whether saving stays enabled.
                etEditPost.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        detectChanges.value = true
                    }

                    override fun afterTextChanged(s: Editable) {}
                })
                // Used to serialise the chosen channel into a one-element JSON array on submit.
                var gson = Gson()
                binding.btEditPost.setOnClickListener {
                    submitEditPost(channels, postDetails, this@HomePostFragment, binding, privacylist, selectedCategory, gson, it)
                }
                // Compares the character count s.length with the textPostMaxWordLength resource
                // and shows the limit toast on every keystroke at or above it.
                etEditPost.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int,
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int,
                    ) {
                        if (s.length >= resources.getInteger(R.integer.textPostMaxWordLength)) {
                            Utils.showToast(
                                requireContext(),
                                getString(R.string.maximum_limit),
                                R.color.colorRed,
                                R.drawable.ic_cross_icon
                            )
                        }
                    }

                    override fun afterTextChanged(s: Editable) {}
                })
            } else {
                Utils.showToast(
                    requireContext(),
                    getString(R.string.post_edit_fail_message),
                    R.color.colorRed,
                    R.drawable.ic_cross_icon
                )
            }
        }
    }



    // The save button stays enabled only while something in the post differs from the original.
    private fun updateEditButtonState(
        editPostDialogBinding: EditPostDialogBinding,
        details: PostDetails?,
        postPrivacyList: Array<String>,
        selectedCategory: Category?,
        channels: AddPostChannelInfo?,
        observedValue: Boolean?
    ) {
        editPostDialogBinding.btEditPost.isEnabled = !(details != null &&
            details.privacy?.toInt() == postPrivacyList.indexOf(editPostDialogBinding.btnEditPostPrivacy.text) &&
            details.caption.equals(editPostDialogBinding.etEditPost.text.toString()) &&
            details.category.equals(selectedCategory?.id.toString()) &&
            details.channel.get(0).primaryId == channels?.primaryChannelId &&
            details.channel.get(0).subId == channels?.subChannelId)
    }

    /**
     * Builds the edit request from the dialog's current state and dismisses the dialog only when
     * performEditPostOperation reports a non-null response.
     */
    private fun submitEditPost(
        channels: AddPostChannelInfo?,
        details: PostDetails?,
        fragment: HomePostFragment,
        editPostDialogBinding: EditPostDialogBinding,
        postPrivacyList: Array<String>,
        selectedCategory: Category?,
        gson: Gson,
        view: View
    ) {

        // Without a channel choice, the post's own first channel is sent.
        val channelInfo = channels ?: AddPostChannelInfo(
            details?.channel?.get(0)?.primaryId,
            details?.channel?.get(0)?.subId
        )
        // The caption is trimmed but hashtags are read from the untrimmed text; a caption spanning
        // more than four lines is sent with background "#ffffff", otherwise the post's original
        // background is kept.
        fragment.performEditPostOperation(
            EditPostReqParams(
                userId = Utils.getUserId(fragment.requireContext()),
                postId = details?.id,
                caption = editPostDialogBinding.etEditPost.text.toString().trim(),
                background = if (editPostDialogBinding.etEditPost.lineCount > 4) "#ffffff" else details?.background,
                privacy = postPrivacyList.indexOf(editPostDialogBinding.btnEditPostPrivacy.text),
                category = selectedCategory?.id.toString(),
                hashTags = Utils.getHashTags(editPostDialogBinding.etEditPost.text.toString()),
                channels = gson.toJson(mutableListOf(channelInfo)),
                deviceInfo = Utils.getDeviceInfo(fragment.requireContext())
            )
        ) {
            fragment.dialog.dismiss()
        }
    }

    /**
     * Shows a repost dialog that previews the original post, defaults privacy to the first entry,
     * and sends the repost through submitRepost.
     */
    private fun performRepost(postDetails: PostDetails?) {
        alertDialog = AlertDialog.Builder(requireContext())
        val repostDialogBinding: RepostDialogBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.repost_dialog,
                null,
                false
            )
        alertDialog.setView(repostDialogBinding.root)

        // Copies the fields the preview needs; null entries are removed from the url and thumbnail
        // lists, and a missing fontId becomes 0.
        val repostDetails = RepostDetails(
            id = postDetails?.id,
            type = postDetails?.type,
            caption = postDetails?.caption,
            privacy = postDetails?.privacy,
            createdOn = postDetails?.createdOn,
            background = postDetails?.background,
            url = postDetails?.url?.filterNotNull(),
            thumbnail = postDetails?.thumbnail?.filterNotNull(),
            fontId = postDetails?.fontId ?: 0
        )

        repostDialogBinding.repostDetails = RepostInfo(postDetails?.userDetails, repostDetails)
        repostDialogBinding.txtUsername.text =
            StringUtils.capitalize(Utils.getUserName(requireContext()))
        val postPrivacyList: Array<String> =
            requireContext().resources.getStringArray(R.array.privacyList)
        repostDialogBinding.btnRepostPrivacy.text = postPrivacyList[0]
        dialog = alertDialog.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        repostDialogBinding.btnRepostPrivacy.setOnClickListener {
            val wrapper =
                ContextThemeWrapper(this@HomePostFragment.requireContext(), R.style.popupMenuStyle)
            val postPrivacyPopup =
                PopupMenu(wrapper, repostDialogBinding.btnRepostPrivacy)
            postPrivacyPopup.menu.add(postPrivacyList[0])
            postPrivacyPopup.menu.add(postPrivacyList[1])
            postPrivacyPopup.menu.add(postPrivacyList[2])
            postPrivacyPopup.setOnMenuItemClickListener { postPrivacyItem ->
                repostDialogBinding.btnRepostPrivacy.text =
                    StringUtils.capitalize(postPrivacyItem.title.toString())
                true
            }
            postPrivacyPopup.show()
        }
        repostDialogBinding.imgCloseDialog.setOnClickListener {
            dialog.dismiss()
        }

        repostDialogBinding.btRepost.setOnClickListener {
            submitRepost(this@HomePostFragment, postDetails, repostDialogBinding, postPrivacyList, it)
        }
        repostDialogBinding.etRepost.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Same character-count check as the edit dialog: the limit toast repeats on every
                // keystroke at or above the resource value.
                if (s.length >= resources.getInteger(R.integer.textPostMaxWordLength)) Utils.showToast(
                    context = requireContext(),
                    msg = getString(R.string.maximum_limit),
                    color = R.color.colorRed,
                    img = R.drawable.ic_cross_icon
                )
            }
        })
    }

    /**
     * Sends the repost with the channel field fixed to "0" and the post's original category;
     * privacy is the index of the button text in privacyList.
     */
    private fun submitRepost(
        fragment: HomePostFragment,
        details: PostDetails?,
        repostDialogBinding: RepostDialogBinding,
        postPrivacyList: Array<String>,
        view: View
    ) {
        // RepostDismissCallback is passed as onResult, so it runs only on the path where
        // performRepostOperation calls back.
        fragment.performRepostOperation(
            RepostRequestParams(
                userId = Utils.getUserId(fragment.requireContext()).toLong(),
                postId = details?.id,
                caption = repostDialogBinding.etRepost.text.toString().trim(),
                privacy = postPrivacyList.indexOf(repostDialogBinding.btnRepostPrivacy.text),
                hashTags = Utils.getHashTags(repostDialogBinding.etRepost.text.toString()),
                category = details?.category,
                channels = "0",
                deviceInfo = Utils.getDeviceInfo(fragment.requireContext())
            ), RepostDismissCallback(fragment)
        )
    }

    /**
     * The request is prepared first; offline only a toast is shown, and onResult is never called.
     * Online, a non-cancellable confirmation opens.
     */
    fun performPostDeleteOperation(
        postDetails: PostDetails?,
        onResult: (DeletePostResponse?) -> Unit
    ) {
        val postParams = DeletePostParams(
            userId = Utils.getUserId(requireContext()),
            postId = postDetails?.id,
            deviceInfo = Utils.getDeviceInfo(requireContext())
        )
        if (Utils.isNetworkConnected(requireContext()) !=
            ConnectivityMode.NONE
        ) {
            val view = Utils.showLottieDialog(
                requireContext(),
                R.raw.deletepost,
                getString(R.string.delete_post_title),
                getString(R.string.delete_post_content),
                getString(R.string.delete),
                getString(R.string.cancel)
            )
            val deleteDialog =
                androidx.appcompat.app.AlertDialog.Builder(requireContext()).setView(view).show()
            deleteDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            deleteDialog.setCancelable(false)
            // Confirming waits for the view model's reply before closing the dialog, then hands
            // the response, possibly null, to onResult; cancelling closes it without calling
            // onResult.
            view.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
                homePostFragmentViewModel.deletePost(
                    requireContext(), postParams
                ) { deletePostResponse ->
                    deleteDialog.dismiss()
                    onResult(deletePostResponse)
                }
            }
            view.findViewById<Button>(R.id.buttonSecond).setOnClickListener {
                deleteDialog.dismiss()
            }
        } else {
            Utils.showToast(
                requireContext(),
                getString(R.string.noInternetConnection),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }
    }


    /**
     * Sends the repost only when some connection exists. Offline, or on a failed response, a toast
     * is shown and onResult is never called, so callers must not wait on it.
     */
    fun performRepostOperation(repostRequestParams: RepostRequestParams, onResult: (RepostResponse) -> Unit) {
        if (Utils.isNetworkConnected(requireContext()) != ConnectivityMode.NONE) {
            homePostFragmentViewModel.repost(requireContext(), repostRequestParams, RepostOperationCallback(onResult, this))
        } else {
            Utils.showToast(
                requireContext(),
                getString(R.string.noInternetConnection),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }
    }
    /**
     * A null response shows the generic error toast and does not call onResult, so the edit dialog
     * stays open for another try.
     */
    fun performEditPostOperation(editPostReqParams: EditPostReqParams, onResult: (EditPostResponse) -> Unit) {
        if (Utils.isNetworkConnected(requireContext()) != ConnectivityMode.NONE) {
            homePostFragmentViewModel.editPost(requireContext(), editPostReqParams) { response ->
                if (response != null) {
                    onResult(response)
                } else {
                    Utils.showToast(
                        requireContext(),
                        getString(R.string.something_went_wrong),
                        R.color.colorRed,
                        R.drawable.ic_cross_icon
                    )
                }
            }
        } else {
            Utils.showToast(
                requireContext(),
                getString(R.string.noInternetConnection),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }
    }

    /**
     * Opens the post's images in a full-screen pager starting at the tapped index; a null post
     * does nothing.
     */
    override fun onImgZoomClick(index: Int, postDetails: PostDetails?) {
        if (postDetails != null) {
            val dialogView =
                requireActivity().layoutInflater.inflate(R.layout.img_post_fullscreen_dialog, null)
            val tabLayout = dialogView.findViewById<TabLayout>(R.id.tabLayoutFullScreenImages)
            val viewPager = dialogView.findViewById<ViewPager2>(R.id.vpFullScreenMultipleImagePreview)

            val fullScreenDialog =
                Dialog(requireContext(), R.style.DialogTheme)
            fullScreenDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            fullScreenDialog.setContentView(dialogView)

            fullScreenDialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL

            viewPager.adapter = FullScreenMultipleImageAdapter(requireContext(), postDetails.url)
            viewPager.setCurrentItem(index)

            // The mediator adds one unlabelled tab per image, used only as a page indicator, and
            // it is hidden when there are fewer than two images.
            TabLayoutMediator(
                tabLayout, viewPager
            ) { _, _ -> }.attach()

            if (postDetails.url.size < 2) {
                tabLayout.visibility = View.GONE
            }

            fullScreenDialog.show()

            dialogView.findViewById<ImageView>(R.id.imgFullScreenDialogClose).setOnClickListener {
                fullScreenDialog.dismiss()
            }
        }
    }

    /**
     * onResult gets the new like data only when a response arrives with status true; a null or
     * false response shows the generic error toast instead.
     */
    override fun onLikeClicked(view: View, isLiked: Boolean, postDetails: PostDetails?, onResult: (PostLikeActionResponseData) -> Unit) {
        if (Utils.isNetworkConnected(requireContext()) != ConnectivityMode.NONE) {
            homePostFragmentViewModel.performLikeAction(requireContext(), isLiked, postDetails?.id.toString()) { response ->
                if (response != null && response.status) {
                    onResult(response.data)
                } else {
                    Utils.showToast(
                        requireContext(),
                        getString(R.string.something_went_wrong),
                        R.color.colorRed,
                        R.drawable.ic_cross_icon
                    )
                }
            }
        } else {
            Utils.showToast(
                requireContext(),
                getString(R.string.noInternetConnection),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }
    }
    /**
     * The collection sheet hands its success flag straight to the row's callback.
     */
    override fun onCollectionLongClick(postDetails: PostDetails?, onResult: (Boolean) -> Unit) {
        val collectionFragment =
            CollectionFragment(postDetails) { isSuccess ->
                onResult(isSuccess)
            }

        collectionFragment.show(
            childFragmentManager, collectionFragment.tag
        )
    }
    /**
     * Saves the post to the default collection with 0 as the request's third argument. A null
     * response counts as failure, and offline the toast is shown without calling onResult.
     */
    override fun addPostToCollectionDefault(postDetails: PostDetails?, onResult: (Boolean) -> Unit) {
        val addToCollectionRequest = AddToCollectionRequest(
            Utils.getUserId(requireContext()),
            postDetails?.id,
            0,
          Utils.getDeviceInfo(requireContext())
        )
        if (Utils.isNetworkConnected(requireContext()) != ConnectivityMode.NONE) {
            homePostFragmentViewModel.addToDefaultCollection(requireContext(), addToCollectionRequest) { response ->
                val isSuccess = response?.status == true
                if (isSuccess) {
                    Utils.showToast(
                        requireContext(),
                        getString(R.string.post_added_successfully),
                        R.color.colorSuccessfully,
                        R.drawable.ic_toast_checklist
                    )
                } else {
                    Utils.showToast(
                        requireContext(),
                        getString(R.string.something_went_wrong),
                        R.color.colorRed,
                        R.drawable.ic_cross_icon
                    )
                }
                onResult(isSuccess)
            }
        } else {
            Utils.showToast(
                requireContext(),
                getString(R.string.noInternetConnection),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }
    }

    override fun removePostFromDefaultCollection(
        postDetails: PostDetails?,
        onResult: (Boolean) -> Unit
    ) {
        val addToCollectionRequest = AddToCollectionRequest(
            Utils.getUserId(requireContext()),
            postDetails?.id,
            0,
            Utils.getDeviceInfo(requireContext())
        )

        if (Utils.isNetworkConnected(requireContext()) != ConnectivityMode.NONE) {
            // Posts marked as default are removed directly; any other post asks for confirmation
            // first, because that path removes it from all collections.
            if (postDetails != null && postDetails.isDefault) {
                homePostFragmentViewModel.removePostFromCollection(requireContext(), addToCollectionRequest,
                    RemoveFromCollectionCallback(onResult, this))
            } else {
                // Not in the default collection: ask before removing it from all collections
                val dialogView = Utils.showImgDialog(
                    requireContext(),
                    R.drawable.ic_request,
                    getString(R.string.post_remove_from_collection_dialog_title),
                    getString(R.string.post_remove_from_collection_dialog_content),
                    getString(R.string.remove),
                    getString(R.string.cancel)
                )

                val alertDialog = androidx.appcompat.app.AlertDialog.Builder(requireContext())
                    .setView(dialogView)
                    .show()

                alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                alertDialog.setCancelable(false)
                // The dialog closes on any outcome; a failure shows a toast and reports false.
                dialogView.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
                    homePostFragmentViewModel.removePostFromAllCollection(requireContext(),
                        RemoveFromAllCollectionParam(
                            Utils.getUserId(
                                requireContext()
                            ), postDetails?.id,
                            false,
                            Utils.getDeviceInfo(requireContext())
                        ), RemoveFromCollectionDialogCallback(alertDialog, onResult, this))

                }

                // Cancelling reports false, so the row can put back its saved state.
                dialogView.findViewById<Button>(R.id.buttonSecond).setOnClickListener {
                    alertDialog.dismiss()
                    onResult(false)
                }
            }
        } else {
            Utils.showToast(
                requireContext(),
                getString(R.string.noInternetConnection),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }
    }
    /**
     * Opens the original post that the repost points to, by its id.
     */
    override fun onRepostClick(repostInfo: RepostInfo) {
        requireContext().startActivity(
            Intent(
                requireContext(), SinglePostScreen::class.java
            ).putExtra(SinglePostScreen.SINGLE_POST_DETAILS, repostInfo.repostDetails?.id)
        )
    }
    override fun onCommentClick(postDetails: PostDetails?, onResult: (commentsCount: Long) -> Unit) {
        // Video is paused for the comment sheet and is not resumed here.
        fragmentHomePostBinding.rvWallPost.pausePlayer()
        // A null comment count is dropped, so onResult runs only with a real count.
        val postCommentFragment =
            PostCommentFragment(postDetails) { commentsCount ->
                commentsCount?.let(onResult)
            }

        // Given an empty argument bundle before showing.
        postCommentFragment.arguments = Bundle()
        postCommentFragment.show(childFragmentManager, postCommentFragment.tag)
    }

    /**
     * Opens the story viewer on a one-user list at index 0 with userFlag true, using request code
     * 101 so a deletion can trigger a refresh; any exception is ignored.
     */
    fun callUserStoryScreen(storyUserNew: StoryUserNew) {
        try {
            val userList = ArrayList<StoryUserNew>()
            userList.add(storyUserNew)
            val intent = Intent(requireContext(), StoryViewActivity::class.java)
            intent.putParcelableArrayListExtra("statuslist", userList)
            intent.putExtra("index", 0)
            intent.putExtra("userFlag", true)
            startActivityForResult(intent, statusCallbackForAppUsers)
        } catch (ex: Exception) {

        }
    }



    /**
     * Opens the story viewer over other users' stories at the tapped position; the request code
     * depends on userflag, while the userFlag extra is always false.
     */
    fun callStatusActivityForResult(position: Int, userflag: Boolean) {
        try {
            // The row's own list: position is an index into it.
            val statusesArrayList = ArrayList(otherUserStoriesAdapter.currentList ?: storyViewModel.getStoryRepository().allStories)
            val intent = Intent(requireContext(), StoryViewActivity::class.java)
            Timber.d("statuslist  ${statusesArrayList}")
            intent.putParcelableArrayListExtra(
                "statuslist",
                statusesArrayList
            )
            intent.putExtra("index", position)
            intent.putExtra("userFlag", false)

            if (userflag) {
                startActivityForResult(intent, statusCallbackForAppUsers)
            } else {
                startActivityForResult(intent, statusCallbackForOtherUsers)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The result arrives in onActivityResult under STORY_UPLOADED_CALLBACK.
     */
    fun openCreateStoryScreen() {
        val intent = Intent(requireContext(), CreateStoryActivity::class.java)
        startActivityForResult(intent, STORY_UPLOADED_CALLBACK)
    }
    /**
     * The result arrives in onActivityResult under POST_UPLOADED_CALLBACK.
     */
    override fun openAddPostScreen() {
        val intent = Intent(requireContext(), AddPostActivity::class.java)
        startActivityForResult(intent, POST_UPLOADED_CALLBACK)
    }


    /**
     * Request codes: 1010 is story creation, 1020 is post creation, 101 and 102 are story viewing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Story creation and post creation refresh only on RESULT_OK; the story viewer codes are
        // handled whatever the result code is.
        if (requestCode== STORY_UPLOADED_CALLBACK && resultCode == Activity.RESULT_OK){
            storyViewModel.refreshData()
        }else if (requestCode== POST_UPLOADED_CALLBACK && resultCode == Activity.RESULT_OK){
                // The list is rebuilt first, and isPostAdded is set only when online, so the next
                // onResume does not also check for new posts.
                if (refreshPost()){
                    isPostAdded=true
                    homePostFragmentViewModel.refreshData()
                }


        }else if (requestCode == statusCallbackForOtherUsers) {
            // Watched stories show as seen in the row.
            storyViewModel.refreshData()
        }else if (requestCode == statusCallbackForAppUsers) {
            // A missing result intent or extra gives null or false, and then no refresh happens.
            val isStoryDeleted: Boolean? =
                data?.extras?.getBoolean(StoryViewActivity.STORY_DELETE_INSTANCE_CHECK, false)
            if (isStoryDeleted == true) {
                storyViewModel.refreshData()
            }
        }
    }


    /**
     * Acts only while the filter button is visible, so repeated scroll events do not restart the
     * animation; the filter buttons and the scroll-up button are never shown together.
     */
    fun visibleMoveToTopFabDuringScroll() {
        if (fragmentHomePostBinding.fbPostFilter.visibility == View.VISIBLE) {
            fragmentHomePostBinding.fbPostFilter.visibility = View.GONE
            fragmentHomePostBinding.fbPostCategoryFilter.visibility = View.GONE
            fragmentHomePostBinding.fbScrollUp.visibility = View.VISIBLE
            val animation: Animation =
                AnimationUtils.loadAnimation(context, R.anim.righttoleft)
            fragmentHomePostBinding.fbScrollUp.startAnimation(animation)
        }
    }

    /**
     * The reverse swap runs only while the scroll-up button is visible and animates both filter
     * buttons back in.
     */
    fun invisibleMoveToTopFabDuringScroll() {
        if (fragmentHomePostBinding.fbScrollUp.visibility == View.VISIBLE) {
            fragmentHomePostBinding.fbScrollUp.visibility = View.GONE
            fragmentHomePostBinding.fbPostCategoryFilter.visibility = View.VISIBLE
            fragmentHomePostBinding.fbPostFilter.visibility = View.VISIBLE
            val animation: Animation =
                AnimationUtils.loadAnimation(context, R.anim.righttoleft)
            fragmentHomePostBinding.fbPostCategoryFilter.startAnimation(animation)
            fragmentHomePostBinding.fbPostFilter.startAnimation(animation)
        }
    }

    /**
     * Opens the channel picker and passes its (channel info, channel name) pair to onResult; the
     * current channel is sent as "selected_channel_info" only when not null.
     */
    private fun openChannelDialog(
        v: Button,
        channelInfo: AddPostChannelInfo?,
        onResult: (Pair<AddPostChannelInfo?, String?>) -> Unit
    ) {
        val dialogFragment = ChannelDialogFragment { result -> onResult(result) }
        channelInfo?.let {
            val args = Bundle().apply {
                putSerializable("selected_channel_info", channelInfo)
            }
            dialogFragment.arguments = args
        }
        dialogFragment.show(childFragmentManager, dialogFragment.tag)
    }

    /**
     * A null or empty category list shows a toast and returns before any dialog is built.
     */
    private fun openCategoryDialog(
        postDetails: PostDetails?,
        v: Button,
        itemList: List<Category>?,
        onResult: (Category) -> Unit
    ) {
        if (itemList == null || itemList.isEmpty()) {
            Toast.makeText(
                requireContext(),
                getString(R.string.empty_post_category_message),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        val categoryNames = itemList.map { it.name }
        var category: Category? = null
        var alertDialog: AlertDialog? = null
        category = itemList.filter { postDetails?.category?.let { it1 -> it.id == it1.toLong() } == true }.firstOrNull()
        val adb = AlertDialog.Builder(requireContext())
        @SuppressLint("InflateParams") val dialogLayout: View =
            layoutInflater.inflate(R.layout.post_category_row, null)
        val imgClose = dialogLayout.findViewById<ImageView>(R.id.imgCloseDialogue)
        val searchView = dialogLayout.findViewById<SearchView>(R.id.svSearchCategory)
        val lv = dialogLayout.findViewById<ListView>(R.id.listView)


        val adapter =
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1, categoryNames
            )
        lv.adapter = adapter
        adapter.notifyDataSetChanged()
        adb.setView(dialogLayout)

        // The click maps the row's text back to the first category with that name, so filtered
        // rows still resolve to the right category.
        lv.onItemClickListener =
            OnItemClickListener { _, view, _, _ ->
                val selectedOption = (view as TextView).text as String
                v.text = selectedOption
                val selectedCategory = itemList.filter { it.name == selectedOption }[0]
                category = selectedCategory

                alertDialog?.dismiss()
                onResult(selectedCategory)
            }
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Filters the names as the user types; returning false leaves the default handling
                // in place.
                adapter.filter.filter(newText)
                return false
            }
        })
        imgClose.setOnClickListener {
            alertDialog?.dismiss()
        }
        // The listeners above read alertDialog when clicked, so they dismiss the dialog created
        // here.
        alertDialog = adb.create()

        alertDialog?.show()
    }

}
