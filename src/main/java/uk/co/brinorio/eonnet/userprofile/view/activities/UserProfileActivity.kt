/*
 * Shows a user profile: an intro card with bio rows sits above a two-tab pager, and a long press
 * on a post opens a preview dialog. onCreate connects the UserProfileViewModel LiveData to the
 * views. Profile details feed setBio and getBioItemList, expandBio opens or closes the bio
 * adapter, and isRefreshing can bring the intro back. Swipe gestures on the intro and on the
 * coordinator hide or restore the intro, gated by the block, lock, privacy and follow fields of
 * the loaded details. A long press opens an image or ExoPlayer video preview that closes when the
 * finger lifts. A tap opens ProfileFullPostsDisplayActivity, and its OK result triggers
 * refreshData.
 */
package uk.co.brinorio.eonnet.userprofile.view.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import de.hdodenhof.circleimageview.CircleImageView
import java.io.Serializable
import java.util.ArrayList
import timber.log.Timber
import uk.co.brinorio.eonnet.ApplicationContext
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ActivityUserProfileIntroBinding
import uk.co.brinorio.eonnet.helpers.AudioFocusManager
import uk.co.brinorio.eonnet.helpers.BioItemType
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.helpers.FollowState
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.helpers.PostTypes
import uk.co.brinorio.eonnet.helpers.PrivacyState
import uk.co.brinorio.eonnet.socialmodule.post.model.PostDetails
import uk.co.brinorio.eonnet.userprofile.model.ProfileBioItem
import uk.co.brinorio.eonnet.userprofile.util.ProfilePostsInterface
import uk.co.brinorio.eonnet.userprofile.view.adapters.ProfileViewPagerAdapter
import uk.co.brinorio.eonnet.userprofile.view.adapters.UserProfileBioInfoAdapter
import uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileViewModel
import uk.co.brinorio.eonnet.utils.GlideApp
import uk.co.brinorio.eonnet.utils.OnSwipeTouchListener
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

/**
 * Implements ProfilePostsInterface so the post list in the pager can call back through
 * onItemLongClick and onPostClick. Most methods wrap their work in try/catch and hand any
 * exception to exceptionLoggerViewModel instead of crashing. A failure part-way through a method
 * therefore skips the rest of its steps without notice.
 */
class UserProfileActivity : AppCompatActivity(), ProfilePostsInterface {

    /**
     * Tab icons looked up by TabLayoutMediator position: entry 0 for the first page and entry 1
     * for the second. The pager adapter must not report more than two pages, or the lookup in
     * initializeProfileViewPagerAdapter runs past the end of this array.
     */
    private val imageResId = intArrayOf(
        R.drawable.ic_posts_black_24dp,
        R.drawable.ic_clubs_black_24dp
    )

    /**
     * Replaced with a fresh adapter on every setBio call. The expandBio observer reaches the
     * current adapter through the RecyclerView rather than through this field.
     */
    var profileBioAdapter: UserProfileBioInfoAdapter? = null
    lateinit var binding: ActivityUserProfileIntroBinding
    /**
     * The video preview requests audio focus through this manager, and both the preview dialog's
     * dismiss listener and finish release it.
     */
    private lateinit var audioFocusManager: AudioFocusManager
    lateinit var userProfileViewModel: UserProfileViewModel
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    /**
     * Holds the preview dialog of the most recent long press; each long press builds a new dialog
     * and overwrites this reference.
     */
    private var postPreviewDialog: Dialog? = null
    /**
     * Read from the activityStartFromSwipe extra. When true, the intro starts hidden, a left swipe
     * goes back, and finish plays the slide transition and releases audio focus.
     */
    var activityStartFromSwipeFlag = false
    lateinit var profileId: String
    /**
     * Created in initializeVideoPlayer. It is stopped, released and set back to null when the
     * finger lifts in the video preview, so it is null whenever no video preview is playing.
     */
    var simpleExoPlayer: SimpleExoPlayer? = null

    /**
     * Press states checked by the preview touch listeners. Those listeners keep the gesture,
     * returning true and blocking the parent from intercepting, only while mCurrentPressStatus
     * equals STATUS_LONG_PRESSING.
     */
    private val STATUS_NOT_PRESSED = 0
    private val STATUS_PRESSING = 1
    private val STATUS_LONG_PRESSING = 2
    /**
     * Starts at STATUS_LONG_PRESSING, so the preview touch listener consumes every event until the
     * finger lifts.
     */
    private var mCurrentPressStatus = STATUS_LONG_PRESSING

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained before the try block so the catch clause at the end of onCreate can always log
        // through it.
        exceptionLoggerViewModel =
            ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try {
            // The binding must exist before any of the findViewById or binding lookups below,
            // because they all search this inflated layout.
            binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile_intro)
            binding.lifecycleOwner = this

            // This id drives both fetches below and is passed on to the full post list in
            // onPostClick.
            profileId = intent.getStringExtra("profileId").toString()

            //Initialize all required objects
            userProfileViewModel = ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            ).get(UserProfileViewModel::class.java)

            // Gives the layout's data-bound expressions access to the view model; the
            // lifecycleOwner set above lets those bindings update when its LiveData changes.
            binding.userProfileViewModel = userProfileViewModel
            audioFocusManager = AudioFocusManager(this)

            // When the screen is opened by a swipe, the intro card and info container start GONE.
            // Only the swipe-down handler and the isRefreshing observer below make them VISIBLE
            // again.
            activityStartFromSwipeFlag = intent.getBooleanExtra("activityStartFromSwipe", false)
            if (activityStartFromSwipeFlag) {
                findViewById<ConstraintLayout>(R.id.cl_profileIntroLayout).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rlUserProfileInfoContainer).visibility =
                    View.GONE
            }
            val vpSlidePager =
                findViewById<View>(R.id.inc_userProfileDetailedLayout).findViewById<ViewPager2>(
                    R.id.profileViewPager
                )
            // Turns off swiping between pages, so pages change only through the tab strip linked
            // in initializeProfileViewPagerAdapter.
            vpSlidePager.isUserInputEnabled = false
            /*
                    Initializing the recyclerview for showing the bio info details of the user
                     */
            val rvUserMoreInfo =
                binding.clParentMainContainer.findViewById<RecyclerView>(R.id.rvUserMoreInfo)

            // The adapter is attached later, by setBio, once the profile details arrive.
            rvUserMoreInfo.layoutManager = LinearLayoutManager(this)

            // This check only shows the no-internet notice; the fetches below still run.
            if (Utils.isNetworkConnected(this) == ConnectivityMode.NONE) {
                Utils.noInternet(this)
            }

            //Get the user profile details
            userProfileViewModel.fetchUserDetails(this, profileId)
            // Each new profile value rebuilds the bio row list and replaces the adapter.
            userProfileViewModel.userProfileDetails.observe(this, Observer {
                setBio()
            })
            // Expands the bio only when the requested flag is true and setBio found more than
            // three rows (bioExpandable true); every other combination collapses it. Example: with
            // three rows bioExpandable is false, so even a true flag collapses the bio. Before
            // setBio has attached an adapter, nothing happens.
            userProfileViewModel.expandBio.observe(this, Observer { flag ->

                val rvUserMoreInfo =
                    binding.clParentMainContainer.findViewById<RecyclerView>(
                        R.id.rvUserMoreInfo
                    )
                val userProfileInfoAdapter =
                    rvUserMoreInfo.adapter
                if (flag && userProfileViewModel.bioExpandable.value == true) {
                    if (userProfileInfoAdapter != null) {
                        (userProfileInfoAdapter as UserProfileBioInfoAdapter).expandBio.value =
                            true
                        userProfileInfoAdapter.notifyDataSetChanged()
                    }
                } else {
                    if (userProfileInfoAdapter != null) {
                        (userProfileInfoAdapter as UserProfileBioInfoAdapter).expandBio.value =
                            false
                        userProfileInfoAdapter.notifyDataSetChanged()
                    }
                }
            })
            // Post fetching starts right after the details fetch and does not wait for the details
            // to arrive.
            userProfileViewModel.fetchPosts(this, profileId)

            // Keeps the two floating buttons and the app bar in step with the selected tab.
            findViewById<View>(R.id.inc_userProfileDetailedLayout).findViewById<TabLayout>(R.id.userProfileTabs).addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // Position 1 is the second tab; both floating buttons are hidden there.
                        if (tab != null && tab.position == 1) {
                            findViewById<View>(R.id.inc_userProfileDetailedLayout).findViewById<FloatingActionButton>(
                                R.id.fabProfileFilter
                            ).visibility = View.GONE
                            findViewById<View>(R.id.inc_userProfileDetailedLayout).findViewById<FloatingActionButton>(
                                R.id.fabUserProfileChannel
                            ).visibility = View.GONE
                        } else {
                            // On any other tab, an empty post result (NODATA) forces the app bar
                            // open before the buttons are shown again.
                            if (userProfileViewModel.postLoadState.value == POST_LOAD_STATE.NODATA) {
                                findViewById<View>(R.id.inc_userProfileDetailedLayout).findViewById<AppBarLayout>(
                                    R.id.appBar
                                )
                                    .setExpanded(true)
                            }
                            findViewById<View>(R.id.inc_userProfileDetailedLayout).findViewById<FloatingActionButton>(
                                R.id.fabProfileFilter
                            ).visibility = View.VISIBLE
                            findViewById<View>(R.id.inc_userProfileDetailedLayout).findViewById<FloatingActionButton>(
                                R.id.fabUserProfileChannel
                            ).visibility = View.VISIBLE
                        }
                    }
                })


            // After a refresh ends, brings the intro back for a profile whose posts are closed to
            // the viewer. That means the profile is blocked, or its follow privacy is Private and
            // its follow status is neither Following nor AcceptDeclineFollowing. The viewer's own
            // profile is skipped. Null details never match, because the blocked test is == true
            // and the privacy test requires a non-null value.
            userProfileViewModel.isRefreshing.observe(this, Observer { isRefreshing ->
                if (userProfileViewModel.userProfileDetails.value?.isMyProfile == true) {
                    return@Observer
                }
                if (!isRefreshing && (userProfileViewModel.userProfileDetails.value?.isBlocked == true ||
                    (userProfileViewModel.userProfileDetails.value != null && userProfileViewModel.userProfileDetails.value?.privacy?.follow == PrivacyState.Private.ordinal && !(userProfileViewModel.userProfileDetails.value?.followStatus == FollowState.Following.ordinal || userProfileViewModel.userProfileDetails.value?.followStatus == FollowState.AcceptDeclineFollowing.ordinal)))
                ) {
                    val appBar = findViewById<AppBarLayout>(R.id.appBar)
                    // bottom equals top plus height, so this difference is zero only when the app
                    // bar's top is at 0, meaning it is fully expanded. Example: height 600
                    // collapsed by 400 gives bottom 200, a difference of 400, and nothing is
                    // restored.
                    if (appBar.height - appBar.bottom == 0) {
                        binding.clParentMainContainer.findViewById<RelativeLayout>(
                            R.id.rlUserProfileInfoContainer
                        ).visibility = View.VISIBLE
                        findViewById<ConstraintLayout>(R.id.cl_profileIntroLayout).visibility =
                            View.VISIBLE

                        // Reverses the swipe-up hide: the container slides back to translation 0
                        // and fades in over 800 ms.
                        binding.clParentMainContainer.findViewById<RelativeLayout>(
                            R.id.rlUserProfileInfoContainer
                        ).animate()
                            .translationY(0f)
                            .setDuration(800)
                            .alpha(1.0f)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator?) {
                                    super.onAnimationEnd(animation)
                                }
                            })

                        // Returns the intro to full size, position 0,0 and full opacity, undoing
                        // the shrink applied on swipe up.
                        findViewById<ConstraintLayout>(R.id.cl_profileIntroLayout).animate()
                            .scaleX(1f)
                            .x(0f)
                            .y(0f)
                            .setDuration(800)
                            .scaleY(1f)
                            .alpha(1f)
                            .start()
                    }
                }
            })
            // Swiping up on the intro hides it to reveal the posts, but only when the viewer may
            // see them. Otherwise a snackbar anchored on btnFollow explains why.
            findViewById<ConstraintLayout>(R.id.cl_profileIntroLayout).setOnTouchListener(object :
                OnSwipeTouchListener(this@UserProfileActivity) {
                override fun onSwipeUp() {
                    super.onSwipeUp()
                    // Blocked profiles are refused first. The next test allows the own profile, a
                    // Following status, or an unlocked profile whose follow privacy is Public, or
                    // Private with Following or AcceptDeclineFollowing. Because && binds tighter
                    // than ||, the isLock check applies only to that privacy part. The negated
                    // test picks the refusal branch.
                    if (userProfileViewModel.userProfileDetails.value?.isBlocked == true) {
                        Utils.snack(
                            findViewById(R.id.btnFollow),
                            getString(R.string.account_not_found_message)
                        )
                    } else if (!(userProfileViewModel.userProfileDetails.value?.isMyProfile == true || userProfileViewModel.userProfileDetails.value?.followStatus == FollowState.Following.ordinal || userProfileViewModel.userProfileDetails.value?.isLock == false && (userProfileViewModel.userProfileDetails.value?.privacy?.follow == PrivacyState.Public.ordinal
                                || userProfileViewModel.userProfileDetails.value?.privacy?.follow == PrivacyState.Private.ordinal && (userProfileViewModel.userProfileDetails.value?.followStatus == FollowState.Following.ordinal || userProfileViewModel.userProfileDetails.value?.followStatus == FollowState.AcceptDeclineFollowing.ordinal)))
                    ) {
                        // Within a refusal, the lock message (isLock true, or Lock privacy while
                        // not Following) takes precedence over the private message. Example: null
                        // details fail every access test, reach this branch, match neither message
                        // and do nothing.
                        if ((userProfileViewModel.userProfileDetails.value?.isLock == true) || (userProfileViewModel.userProfileDetails.value?.privacy?.follow == PrivacyState.Lock.ordinal && userProfileViewModel.userProfileDetails.value?.followStatus != FollowState.Following.ordinal)
                        ) {
                            Utils.snack(
                                findViewById(R.id.btnFollow),
                                getString(R.string.account_locked_message)
                            )
                        } else if (userProfileViewModel.userProfileDetails.value?.privacy?.follow == PrivacyState.Private.ordinal) {
                            Utils.snack(
                                findViewById(R.id.btnFollow),
                                getString(R.string.account_private_message)
                            )
                        }


                    } else {
                        // Access granted: over 800 ms the container drops to y 220 and fades out,
                        // then is set GONE when the animation ends so it no longer takes space or
                        // touches.
                        binding.clParentMainContainer.findViewById<RelativeLayout>(
                            R.id.rlUserProfileInfoContainer
                        ).animate()
                            .y(220f)
                            .setDuration(800)
                            .alpha(0f)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator?) {
                                    super.onAnimationEnd(animation)
                                    binding.clParentMainContainer.findViewById<RelativeLayout>(
                                        R.id.rlUserProfileInfoContainer
                                    ).visibility = View.GONE
                                }
                            }).start()


                        // At the same time the intro shrinks to 10% width and 5% height, fades to
                        // 0 and moves 900 px up. Swipe down and the isRefreshing observer reverse
                        // this.
                        findViewById<ConstraintLayout>(R.id.cl_profileIntroLayout).animate()
                            .scaleX(0.10f)
                            .setDuration(800)
                            .scaleY(0.050f)
                            .alpha(0f)
                            .translationYBy(-900f)
                            .start()
                    }
                }
            })

            // Handles gestures on the coordinator. A swipe down restores the intro using the same
            // expanded-app-bar test as the isRefreshing observer. A swipe left closes the screen
            // only when it was opened by a swipe.
            findViewById<CoordinatorLayout>(R.id.cordLayUserProfile).setOnTouchListener(object :
                OnSwipeTouchListener(this@UserProfileActivity) {
                override fun onSwipeDown() {
                    super.onSwipeDown()
                    val appBar = findViewById<AppBarLayout>(R.id.appBar)
                    // Requiring a fully expanded app bar means a swipe down over collapsed content
                    // does not bring the intro back.
                    if (appBar.height - appBar.bottom == 0) {
                        binding.clParentMainContainer.findViewById<RelativeLayout>(
                            R.id.rlUserProfileInfoContainer
                        ).visibility = View.VISIBLE
                        findViewById<ConstraintLayout>(R.id.cl_profileIntroLayout).visibility =
                            View.VISIBLE

                        binding.clParentMainContainer.findViewById<RelativeLayout>(
                            R.id.rlUserProfileInfoContainer
                        ).animate()
                            .translationY(0f)
                            .setDuration(800)
                            .alpha(1.0f)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationEnd(animation: Animator?) {
                                    super.onAnimationEnd(animation)
                                }
                            }).start()

                        findViewById<ConstraintLayout>(R.id.cl_profileIntroLayout).animate()
                            .scaleX(1f)
                            .x(0f)
                            .y(0f)
                            .scaleY(1f)
                            .setDuration(800)
                            .alpha(1f)
                            .start()
                    }
                }

                override fun onSwipeLeft() {
                    super.onSwipeLeft()
                    if (activityStartFromSwipeFlag) {
                        onBackPressed()
                    }
                }
            })

            // Runs last, after every listener is set. An exception earlier in the try skips it and
            // leaves the pager without an adapter.
            initializeProfileViewPagerAdapter()
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /*
    This method will be responsible for setting up the bio details of the user
     */
    fun setBio() {
        try {
            val bioItemList = getBioItemList()
            // More than three rows make the bio collapsible: bioExpandable becomes true and the
            // collapse icon is shown. Example: 4 rows are expandable; 3 or fewer are not, and the
            // icon is hidden.
            if (bioItemList.size > 3) {
                profileBioAdapter = UserProfileBioInfoAdapter(this, bioItemList)
                userProfileViewModel.bioExpandable.value = true
                binding.incUserProfileDetailedLayout.userBioInfoContainer.imgCollapseView.visibility =
                    View.VISIBLE
                binding.clParentMainContainer.findViewById<RecyclerView>(R.id.rvUserMoreInfo).adapter =
                    profileBioAdapter
                binding.clParentMainContainer.findViewById<RecyclerView>(R.id.rvUserMoreInfo).adapter?.notifyDataSetChanged()

            } else {
                profileBioAdapter = UserProfileBioInfoAdapter(this, bioItemList)
                binding.clParentMainContainer.findViewById<RecyclerView>(R.id.rvUserMoreInfo).adapter =
                    profileBioAdapter
                binding.clParentMainContainer.findViewById<RecyclerView>(R.id.rvUserMoreInfo).adapter?.notifyDataSetChanged()
                userProfileViewModel.bioExpandable.value = false
                binding.incUserProfileDetailedLayout.userBioInfoContainer.imgCollapseView.visibility =
                    View.GONE
            }
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }


    //Initialize viewPager2
    private fun initializeProfileViewPagerAdapter() {
        try {
            // The adapter's fragments are managed by supportFragmentManager and tied to this
            // activity's lifecycle.
            val adapter = ProfileViewPagerAdapter(supportFragmentManager, lifecycle)
            binding.clParentMainContainer.findViewById<ViewPager2>(R.id.profileViewPager).adapter =
                adapter
            // Links the tab strip to the pager so that tapping a tab switches pages and each tab
            // gets imageResId[position] as its icon. attach must run after the pager has its
            // adapter.
            TabLayoutMediator(
                binding.clParentMainContainer.findViewById(R.id.userProfileTabs),
                binding.clParentMainContainer.findViewById(R.id.profileViewPager)
            ) { tab, position ->
                tab.setIcon(imageResId[position])
            }.attach()

        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }


    /**
     * Builds the display rows from aboutMe in a fixed order: visible bio entries in their given
     * order, then lives-in, relationship status and gender. Missing sections add nothing. If an
     * exception occurs, the rows built so far are returned.
     */
    private fun getBioItemList(): List<ProfileBioItem> {
        val bioList: MutableList<ProfileBioItem> = ArrayList()
        try {
            userProfileViewModel.userProfileDetails.value?.aboutMe?.bio?.forEach { bio ->
                if (bio.visibility && bio.value.isNotEmpty()) {
                    if (bio.typeId == BioItemType.Hobbies.ordinal) {
                        bioList.add(
                            ProfileBioItem(
                                getString(
                                    R.string.profile_bio_hobbies_written_format,
                                    bio.value.joinToString(", ")
                                ), bio.typeId
                            )
                        )
                    } else {
                        bioList.add(
                            ProfileBioItem(
                                bio.value[0],
                                bio.typeId
                            )
                        )
                    }
                }
            }
            userProfileViewModel.userProfileDetails.value?.aboutMe?.livesIn?.let { livesIn ->
                if (livesIn.visibility) {
                    // Drops the last two characters of the value. A value of length 10 shows its
                    // first 8 characters, and a value of two characters or fewer adds no row.
                    if (livesIn.value.length > 2) {
                        val livesInText = livesIn.value.toString().substring(0, livesIn.value.length - 2)
                        bioList.add(
                            ProfileBioItem(
                                getString(
                                    R.string.profile_bio_living_written_format,
                                    livesInText
                                ), BioItemType.Address.ordinal
                            )
                        )
                    }
                }

            }
            // Relationship status and gender are shown only when visible and when Utils maps the
            // value to non-empty text. The mapping is called twice, once to test and once to
            // display.
            userProfileViewModel.userProfileDetails.value?.aboutMe?.relationshipStatus?.let { relationshipStatus ->
                if (relationshipStatus.visibility && Utils.getRelationshipStatusString(
                        relationshipStatus.value
                    ).isNotEmpty()
                ) {
                    bioList.add(
                        ProfileBioItem(
                            Utils.getRelationshipStatusString(
                                relationshipStatus.value
                            ), BioItemType.RelationshipStatus.ordinal
                        )
                    )
                }
            }
            userProfileViewModel.userProfileDetails.value?.aboutMe?.gender?.let { gender ->
                if (gender.visibility && Utils.getGenderString(
                        gender.value
                    ).isNotEmpty()
                )
                    bioList.add(
                        ProfileBioItem(
                            Utils.getGenderString(
                                gender.value
                            ), BioItemType.Gender.ordinal
                        )
                    )

            }
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
        return bioList
    }


    //handle on longClick event and displaying the dialog
    @SuppressLint("ClickableViewAccessibility")
    override fun onItemLongClick(view: View, postDetails: PostDetails): Boolean {
        // Builds and shows a preview dialog for the long-pressed post and always returns true, so
        // the long click counts as consumed even when setup throws. Types other than IMAGE, GIF
        // and VIDEO get a dialog that is never shown.
        try {
            val inflater = this.layoutInflater
            val previewView = inflater.inflate(R.layout.post_preview_layout, null)

            // Theme 0 selects the default dialog theme. The transparent background and no-title
            // feature leave only the preview layout, which then spans the full width with a height
            // that fits its content.
            postPreviewDialog = Dialog(this, 0)
            postPreviewDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            postPreviewDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            postPreviewDialog?.setContentView(previewView)
            // checkNotNull throws if the dialog has no window; the catch then logs the exception
            // and no preview appears.
            checkNotNull(postPreviewDialog?.window).setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )

            // Image and GIF posts hide the player view and load the first url into the image view.
            if (postDetails.type == PostTypes.IMAGE.ordinal || postDetails.type == PostTypes.GIF.ordinal) {
                previewView.findViewById<TextView>(R.id.txtPostUsername).text =
                    userProfileViewModel.userProfileDetails.value?.fullName
                previewView.findViewById<PlayerView>(R.id.videopreviewplayer).visibility = View.GONE
                previewView.findViewById<ImageView>(R.id.postimageview).visibility = View.VISIBLE

                // This spinner is the placeholder for both the avatar and the post image until
                // Glide finishes. DiskCacheStrategy.DATA caches the downloaded source bytes on
                // disk.
                val circularProgressDrawable = CircularProgressDrawable(view.context)
                circularProgressDrawable.setTint(
                    ContextCompat.getColor(
                        view.context,
                        R.color.colorBlue
                    )
                )

                circularProgressDrawable.strokeWidth = 5f
                circularProgressDrawable.centerRadius = 30f
                circularProgressDrawable.start()


                GlideApp.with(view.context)
                    .load(postDetails.userDetails.userAvatar)
                    .placeholder(circularProgressDrawable)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(previewView.findViewById<CircleImageView>(R.id.imtPostUser))
                // The first url entry is cast to String; any other type throws, and the catch logs
                // the exception.
                GlideApp.with(view.context)
                    .load(postDetails.url[0] as String)
                    .placeholder(circularProgressDrawable)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(previewView.findViewById(R.id.postimageview))

                // Takes over touch handling on the pressed item. When the finger lifts or the
                // gesture is cancelled, the dialog closes and the listener removes itself, so the
                // next long press installs a fresh one. Every press state leads to the same
                // dismissal.
                view.setOnTouchListener { v: View?, event: MotionEvent? ->
                    if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
                        when (mCurrentPressStatus) {
                            STATUS_NOT_PRESSED -> {
                                postPreviewDialog?.dismiss()
                                view.setOnTouchListener(null)
                            }
                            STATUS_PRESSING -> {
                                postPreviewDialog?.dismiss()
                                view.setOnTouchListener(null)
                            }
                            STATUS_LONG_PRESSING -> {
                                postPreviewDialog?.dismiss()
                                view.setOnTouchListener(null)
                            }
                        }
                    }
                    // While the status is STATUS_LONG_PRESSING, the parent is asked not to
                    // intercept, so a scrolling parent cannot take the gesture before the finger
                    // lifts. The returned Boolean marks the event as consumed in the same case.
                    if (mCurrentPressStatus == STATUS_LONG_PRESSING) {
                        view.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    mCurrentPressStatus == STATUS_LONG_PRESSING
                }
                postPreviewDialog?.show()
            } else if (postDetails.type == PostTypes.VIDEO.ordinal) {
                // The player is built and prepared before the dialog is shown. Dismissing the
                // dialog by any route gives up the audio focus requested in initializeVideoPlayer.
                initializeVideoPlayer(previewView, postDetails.url[0] as String)
                postPreviewDialog?.show()
                postPreviewDialog?.setOnDismissListener {
                    audioFocusManager.releaseAudioFocus()
                }
                previewView.findViewById<TextView>(R.id.txtPostUsername).text =
                    userProfileViewModel.userProfileDetails.value?.fullName
                val circularProgressDrawable = CircularProgressDrawable(view.context)
                circularProgressDrawable.setTint(
                    ContextCompat.getColor(
                        view.context,
                        R.color.colorBlue
                    )
                )

                circularProgressDrawable.strokeWidth = 5f
                circularProgressDrawable.centerRadius = 30f
                circularProgressDrawable.start()
                GlideApp.with(view.context)
                    .load(postDetails.userDetails.userAvatar)
                    .placeholder(circularProgressDrawable)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(previewView.findViewById<CircleImageView>(R.id.imtPostUser))

                // Same lift-to-close handling as the image preview, but it also stops and releases
                // the player and clears simpleExoPlayer, so the next video preview starts with a
                // new player.
                view.setOnTouchListener { v: View?, event: MotionEvent? ->
                    if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
                        when (mCurrentPressStatus) {
                            STATUS_NOT_PRESSED -> {
                                simpleExoPlayer?.stop()
                                simpleExoPlayer?.release()
                                postPreviewDialog?.dismiss()
                                simpleExoPlayer = null
                                view.setOnTouchListener(null)
                            }
                            STATUS_PRESSING -> {
                                simpleExoPlayer?.stop()
                                simpleExoPlayer?.release()
                                postPreviewDialog?.dismiss()
                                simpleExoPlayer = null
                                view.setOnTouchListener(null)
                            }
                            STATUS_LONG_PRESSING -> {
                                simpleExoPlayer?.stop()
                                simpleExoPlayer?.release()
                                postPreviewDialog?.dismiss()
                                simpleExoPlayer = null
                                view.setOnTouchListener(null)
                            }
                        }
                    }
                    if (mCurrentPressStatus == STATUS_LONG_PRESSING) {
                        view.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    mCurrentPressStatus == STATUS_LONG_PRESSING
                }
            }

        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
        return true
    }

    /**
     * Opens the full post list at the tapped position. One Bundle under the BUNDLE extra carries
     * the profile id, the selected post types as comma-joined text, and the posts already loaded.
     */
    override fun onPostClick(position: Int) {
        val intent = Intent(this, ProfileFullPostsDisplayActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("position", position)
        bundle.putString("profileId", profileId)

        // With no post type selected, the fixed value "9" is sent as postTypes.
        if (userProfileViewModel.selectedPostTypes.isEmpty())
            bundle.putString("postTypes", "9")
        else
            bundle.putString("postTypes", userProfileViewModel.selectedPostTypes.joinToString(","))

        // The cast requires loadedProfilePosts to be Serializable; otherwise it throws, and
        // onPostClick has no catch.
        bundle.putSerializable("loadedPosts", userProfileViewModel.loadedProfilePosts as Serializable)
        intent.putExtra("BUNDLE", bundle)
        // Request code 1234 is matched in onActivityResult, where an OK result refreshes the
        // profile data.
        startActivityForResult(intent, 1234)
    }


    /**
     * Builds a new player, streams videoUrl through the shared cache, attaches the player to the
     * preview's PlayerView and requests audio focus. The caller is responsible for releasing the
     * player, and the dialog's dismiss listener releases the focus.
     */
    private fun initializeVideoPlayer(view: View, videoUrl: String) {
        val pdMainPostVideoPlayer = view.findViewById<PlayerView>(R.id.videopreviewplayer)
        val pbVideoPost = view.findViewById<ProgressBar>(R.id.pbVideoPost)

        simpleExoPlayer = SimpleExoPlayer.Builder(this).build()

        // Only the buffering, ready and ended states act. Buffering shows the spinner. Ready hides
        // the spinner, focuses the player view and makes it fully opaque. Ended seeks back to the
        // start.
        simpleExoPlayer?.addListener(object : Player.EventListener {
            override fun onTracksChanged(
                trackGroups: TrackGroupArray,
                trackSelections: TrackSelectionArray
            ) {
            }

            override fun onLoadingChanged(isLoading: Boolean) {}
            override fun onPositionDiscontinuity(reason: Int) {}
            override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {}
            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {}
            override fun onSeekProcessed() {}
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        pbVideoPost.visibility = View.VISIBLE
                    }
                    Player.STATE_ENDED -> {
                        // With repeat off and playWhenReady true, seeking to 0 after the end plays
                        // the video again, so the preview loops while the dialog is open.
                        simpleExoPlayer?.seekTo(0)
                    }
                    Player.STATE_READY -> {
                        pbVideoPost.visibility = View.GONE
                        pdMainPostVideoPlayer.requestFocus()
                        pdMainPostVideoPlayer.alpha = 1f
                    }
                    Player.STATE_IDLE -> {
                    }
                    else -> {
                    }
                }
            }

            override fun onRepeatModeChanged(repeatMode: Int) {}
            override fun onPlayerError(error: ExoPlaybackException) {}
            override fun onTimelineChanged(
                timeline: Timeline,
                manifest: Any?,
                reason: Int
            ) {
                // ignore
            }
        })
        // Uses the app-wide cache held by ApplicationContext; the cast throws if that object is
        // not a Cache.
        val simpleCache: Cache = ApplicationContext.simpleCache as Cache
        // HTTP source with an app-name user agent, no transfer listener, an 8000 ms connect
        // timeout, an 18000 ms read timeout, and redirects between HTTP and HTTPS allowed.
        val dataSourceFactory: DataSource.Factory = DefaultHttpDataSourceFactory(
            Util.getUserAgent(
                this,
                resources.getString(R.string.app_name)
            ),
            null,
            8000,
            18000,
            true
        )
        // Reads go through the cache first. FLAG_IGNORE_CACHE_ON_ERROR makes later reads bypass
        // the cache after a cache error instead of failing playback.
        val cacheDataSourceFactory: DataSource.Factory = CacheDataSourceFactory(
            simpleCache,
            dataSourceFactory,
            CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR
        )
        val mainPostVideoUri = Uri.parse(videoUrl)
        val mediaSource: MediaSource =
            ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mainPostVideoUri)
        pdMainPostVideoPlayer.visibility = View.VISIBLE
        pdMainPostVideoPlayer.player = simpleExoPlayer
        // Playback starts on its own once ready, from position 0 of window 0, with no repeat.
        // prepare then resets the position but keeps the player state.
        simpleExoPlayer?.playWhenReady = true
        simpleExoPlayer?.seekTo(0, 0)
        simpleExoPlayer?.repeatMode = Player.REPEAT_MODE_OFF
        simpleExoPlayer?.prepare(mediaSource, true, false)
        // audioFocus
        audioFocusManager.requestAudioFocus()
        // The spinner stays visible until the listener sees STATE_READY.
        pbVideoPost.visibility = View.VISIBLE
    }

    /**
     * super.finish runs first. Then, only for screens opened by a swipe, audio focus is released
     * and the slide transition replaces the default exit animation.
     */
    override fun finish() {
        super.finish()
        if (activityStartFromSwipeFlag) {
            Timber.d("finishAnimation")
            audioFocusManager.releaseAudioFocus()
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }

    }

    /**
     * Only RESULT_OK results are acted on. Request codes 1234 and 5678 both reload the profile
     * through refreshData, and any other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1234 -> {
                    userProfileViewModel.refreshData(this)
                }
                5678 -> {
                    userProfileViewModel.refreshData(this)
                }
            }
        }
    }

}
