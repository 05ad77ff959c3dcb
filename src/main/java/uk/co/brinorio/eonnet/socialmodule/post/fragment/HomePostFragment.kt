package uk.co.brinorio.eonnet.socialmodule.post.fragment

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import timber.log.Timber
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.FragmentHomePostBinding
import uk.co.brinorio.eonnet.helpers.AudioFocusManager
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.helpers.HeaderType
import uk.co.brinorio.eonnet.socialmodule.post.adapter.AddPostAdapter
import uk.co.brinorio.eonnet.socialmodule.post.adapter.PostAdapter
import uk.co.brinorio.eonnet.socialmodule.post.adapter.StoryAdapter
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.AddPostClickListener
import uk.co.brinorio.eonnet.socialmodule.post.interfaces.PostLayoutItemClickedListener
import uk.co.brinorio.eonnet.socialmodule.post.model.PostUpload
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.HomePostFragmentViewModel
import uk.co.brinorio.eonnet.socialmodule.story.adapters.StoriesAdapter
import uk.co.brinorio.eonnet.socialmodule.story.viewmodel.StoryViewModel
import uk.co.brinorio.eonnet.userprofile.view.activities.UserProfileActivity
import uk.co.brinorio.eonnet.userprofile.view.adapters.ProfileFullPostsAdapter
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

class HomePostFragment : Fragment(), PostLayoutItemClickedListener, AddPostClickListener {
    private lateinit var fragmentHomePostBinding: FragmentHomePostBinding
    private lateinit var homePostFragmentViewModel: HomePostFragmentViewModel
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    private lateinit var storyViewModel: StoryViewModel
    private lateinit var selfUserStoriesAdapter: StoryAdapter
    private lateinit var storyAdapter: ConcatAdapter


    companion object {
        const val statusCallbackForAppUsers = 101
        const val statusCallbackForOtherUsers = 102
        const val STORY_UPLOADED_CALLBACK = 1010
        const val STORY_UPLOADED_CALLBACK_KEY = "story_uploaded_boolean"
        const val POST_UPLOADED_CALLBACK = 1020
    }

    /**
     * Starts with a single ADD_POST entry that AddPostAdapter renders as the header row.
     */
    var postHeaders: MutableList<PostUpload> = arrayListOf(PostUpload(HeaderType.ADD_POST, "", 0))

    lateinit var postAdapter: PostAdapter
    lateinit var initialPostAdapter: ProfileFullPostsAdapter
    private val TAG = "HomePostFragment"

    private var landscapeOrientationObserver: MutableLiveData<Boolean> = MutableLiveData()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        exceptionLoggerViewModel =
            ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try {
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
            fragmentHomePostBinding.lifecycleOwner = this
            // The flag is set on the whole activity window, not just this fragment's view.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

            // Blocks the calling thread until all three setup calls return, so both lists exist
            // before the refresh listener is attached.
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
            fragmentHomePostBinding.pullToRefreshHomePostScreen.setOnRefreshListener {
                if (Utils.isNetworkConnected(requireContext()) != ConnectivityMode.NONE) {
                    fragmentHomePostBinding.rvWallPost.resetVideoView()
                    homePostFragmentViewModel.refreshData()
                    storyViewModel.refreshData()
                    // Detaching and reattaching with a new layout manager makes the list start
                    // again from position 0.
                    fragmentHomePostBinding.rvWallPost.layoutManager = null
                    fragmentHomePostBinding.rvWallPost.adapter = null
                    fragmentHomePostBinding.rvWallPost.layoutManager =
                        LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

                    // The add-post header adapter comes before postAdapter, so the header is
                    // always the first row.
                    val adapters =
                        ConcatAdapter(AddPostAdapter(requireContext(), postHeaders, this), postAdapter)
                    fragmentHomePostBinding.rvWallPost.adapter = adapters

                } else {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.noInternetConnection), Toast.LENGTH_SHORT
                    ).show()
                }

                // This runs whether or not there is a connection. The spinner stays on until the
                // post load state next emits.
                fragmentHomePostBinding.pullToRefreshHomePostScreen.isRefreshing = true
                homePostFragmentViewModel.getPostLoadState().observeForever {
                    fragmentHomePostBinding.pullToRefreshHomePostScreen.isRefreshing = false
                }

            }


        }catch (e: Exception) {
            // Failures during setup are sent to the exception logger instead of being rethrown.
            val applicationContext = requireContext()
            exceptionLoggerViewModel.sendExceptionLogs(applicationContext, e)
        }

        return fragmentHomePostBinding.root
    }


    private var postLoadingFlag = false


    private var audioFocusManager: AudioFocusManager? = null
    private var otherUserStoriesAdapter: StoriesAdapter? = null
    private var isPostAdded: Boolean = true
    private var isFirstLoad = true
    private val postUploadNotifyListener = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "post_uploaded_notify" -> {
                    // postValue lets this flag be set from a thread other than main, and observers
                    // receive it later on the main thread.
                    homePostFragmentViewModel.isNewPost().postValue(true)
                }
            }
        }
    }

    private var dialog: AlertDialog? = null
    private var alertDialog: AlertDialog.Builder? = null

    // Swiping right opens the current user's profile
    private val gesture = GestureDetector(activity, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true from onDown keeps the detector tracking the touch sequence, which onFling
        // needs in order to be called.
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            event1: MotionEvent?,
            event2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            // The starting event can be null, and then no distance can be measured, so the swipe
            // is skipped.
            if (event1 != null) {
                try {
                    // A drag that moves more than 250 px vertically is treated as scrolling rather
                    // than a swipe, so it is ignored.
                    if (abs(event1.y - event2.y) > 250) {
                        return false
                    }
                    // Opens the profile only on a rightward swipe: the finger must travel more
                    // than 120 px to the right and move faster than 200 px per second
                    // horizontally. Leftward swipes do nothing.
                    if (event2.x - event1.x > 120 && abs(velocityX) > 200) {
                        val intent = Intent(
                            context,
                            UserProfileActivity::class.java
                        )
                        intent.putExtra("activityStartFromSwipe", true)
                        intent.putExtra("profileId", Utils.getUserId(requireContext()))
                        startActivity(intent)
                        requireActivity().overridePendingTransition(
                            R.anim.slide_in_left,
                            R.anim.slide_out_right
                        )
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            // SimpleOnGestureListener returns false here, so a fling is never reported as
            // consumed, even when it opened the profile.
            return super.onFling(event1, event2, velocityX, velocityY)
        }
    })



}
