/*
 * Shows one user's stories full screen, as one page of a story pager, where each story is a video,
 * an image or a text card. The index counter picks the current story: updateStory draws it, and
 * the StoriesProgressView this fragment registers as listener advances it through onNext, onPrev
 * and onComplete. The owner (userFlag true) gets a delete menu and a viewer count. Other viewers
 * get a report menu, and a view record is queued for each story shown; the whole batch is sent
 * when the view is destroyed. Per-page progress, the user order and a delete flag live in
 * StoryViewActivity's shared companion state. onAttach needs the host to be a PageViewOperator,
 * onViewCreated builds the UI and the first story, and onResume starts the progress bar.
 */
package uk.co.brinorio.eonnet.socialmodule.story.screen

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util

import kotlin.properties.Delegates

import timber.log.Timber

import uk.co.brinorio.eonnet.ApplicationContext
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.databinding.ReportDialogNewBinding
import uk.co.brinorio.eonnet.helpers.AudioFocusManager
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.helpers.StoryType
import uk.co.brinorio.eonnet.listener.glideImageLoadListener
import uk.co.brinorio.eonnet.socialmodule.post.adapter.ReportReasonAdapter
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportActionResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponseData
import uk.co.brinorio.eonnet.socialmodule.story.customview.StoriesProgressView
import uk.co.brinorio.eonnet.socialmodule.story.fragment.StoryViewersFragment
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryData
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryUserNew
import uk.co.brinorio.eonnet.socialmodule.story.model.StoryViewActionRequest
import uk.co.brinorio.eonnet.socialmodule.story.utils.OnSwipeTouchListener
import uk.co.brinorio.eonnet.socialmodule.story.utils.hide
import uk.co.brinorio.eonnet.socialmodule.story.utils.show
import uk.co.brinorio.eonnet.socialmodule.story.viewmodel.StoryDisplayFragmentViewModel
import uk.co.brinorio.eonnet.socialmodule.story.viewmodel.StoryViewModel
import uk.co.brinorio.eonnet.userprofile.view.activities.UserProfileActivity
import uk.co.brinorio.eonnet.utils.DateTimeUtils
import uk.co.brinorio.eonnet.utils.GlideImageLoader
import uk.co.brinorio.eonnet.utils.SharedPreference
import uk.co.brinorio.eonnet.utils.Utils

/**
 * Also acts as the StoriesProgressView listener, so the progress bar's timing moves the counter
 * and ends the page.
 */
class StoryDisplayFragment : Fragment(),
    StoriesProgressView.StoriesListener {

    /**
     * Set on the first onResume and never cleared; resumeCurrentStory and initializePlayer only
     * start playback once it is true.
     */
    private var onResumeCalled = false
    /**
     * This page's index in the pager, 0 when no arguments are set; it is the key into
     * StoryViewActivity.progressState.
     */
    private val position by lazy { arguments?.getInt(EXTRA_POSITION) ?: 0 }
    private var pageViewOperator: PageViewOperator? = null

    /**
     * Requires the arguments from newInstance: a missing user, or later a null storyDataList,
     * throws on first access.
     */
    private val storyUser by lazy { arguments?.getParcelable<StoryUserNew>(EXTRA_STORY_USER)!! }
    /**
     * Mutable copy of the user's stories, in the order given; counter indexes into it.
     */
    internal val stories by lazy {
        storyUser.storyDataList!!.toMutableList()
    }
    /**
     * Must be assigned in onViewCreated before it is read, or the delegate throws.
     */
    var seenCount by Delegates.notNull<Int>()
    private val userFlag by lazy { arguments?.getBoolean(EXTRA_USER_FLAG) ?: false }
    /**
     * Index of the story on screen, kept within 0 until stories.size by onPrev and onNext.
     */
    internal var counter = 0
    /**
     * Time of the last press or load start, compared with limit (500 ms) in onTouchView.
     */
    internal var pressTime = 0L
    internal var limit = 500L
    val TAG: String = this.javaClass.name
    /**
     * Becomes true once the player's first load finishes; until then onResume leaves a video story
     * paused.
     */
    private var onVideoPrepared = false
    private var simpleExoPlayer: SimpleExoPlayer? = null
    private lateinit var mediaDataSourceFactory: DataSource.Factory
    lateinit var storyViewModel: StoryViewModel
    lateinit var storyMenuOptions: List<String>
    lateinit var popupMenu: PopupMenu
    lateinit var menuWrapper: ContextThemeWrapper
    lateinit var storyDisplayFragmentVewModel: StoryDisplayFragmentViewModel
    /**
     * View records queued for this page, sent together in onDestroyView.
     */
    var storyViewActionRequests = mutableListOf<StoryViewActionRequest>()
    private lateinit var alertDialog: AlertDialog.Builder
    internal lateinit var dialog: AlertDialog
    lateinit var fontStyleList: ArrayList<Int>
    lateinit var audioFocusManager: AudioFocusManager
    /**
     * The text view's colours from the layout, captured once so each text story starts from them
     * before any override.
     */
    private var storyTextColors: ColorStateList? = null
    /**
     * Index of the last story queued by sendViewNotification; -1 means none, so onComplete can
     * skip queuing the same story twice.
     */
    private var lastQueuedCounter = -1


    companion object {

        fun newInstance(
            position: Int,
            story: StoryUserNew,
            storyViewClickedListener: StoryViewClickedListener,
            userFlag: Boolean
        ): StoryDisplayFragment {

            // Stored in the companion, so one listener is shared by every instance and the latest
            // newInstance call replaces it; it must be set before any tap reaches setUpUi's
            // onClick.
            this.storyViewClickedListener = storyViewClickedListener
            Timber.d("storydiplaypostition ${story.username} : $position")

            return StoryDisplayFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_POSITION, position)
                    putParcelable(EXTRA_STORY_USER, story)
                    putBoolean(EXTRA_USER_FLAG, userFlag)
                }
            }
        }

        val STORY_VIEWERS_LIST = "story_viewers_list"
        const val STORY_ID = "story_id"
        const val STORY_VIEW_COUNT = "story_view_count"
        /**
         * lateinit and static: reading it before any newInstance call throws
         * UninitializedPropertyAccessException.
         */
        lateinit var storyViewClickedListener: StoryViewClickedListener

        private const val EXTRA_POSITION = "EXTRA_POSITION"
        private const val EXTRA_STORY_USER = "EXTRA_STORY_USER"
        private const val EXTRA_USER_FLAG = "EXTRA_USER_FLAG"
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_story_display, container, false)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Used by the player listener to request focus while playing and release it when playback
        // stops.
        audioFocusManager = AudioFocusManager(requireContext())
        fontStyleList = Utils.getFontList()
        // Sets a permissive thread policy for the whole main thread, so disk and network calls
        // made on it are not flagged by StrictMode.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        // Tapping the name or the avatar opens the story owner's profile, passing the user id as a
        // string extra.
        requireView().findViewById<TextView>(R.id.storyDisplayNick).setOnClickListener {

            val intent = Intent(requireContext(), UserProfileActivity::class.java)
            intent.putExtra("profileId", storyUser.userId.toString())
            requireContext().startActivity(intent)


        }

        requireView().findViewById<AppCompatImageView>(R.id.storyDisplayProfilePicture).setOnClickListener {
            val intent = Intent(requireContext(), UserProfileActivity::class.java)
            intent.putExtra("profileId", storyUser.userId.toString())
            requireContext().startActivity(intent)
        }

        // When every story has been seen, the count is lowered by one, e.g. 4 of 4 seen becomes 3.
        seenCount = storyUser.seenCount
        if (seenCount == storyUser.storyDataList!!.size) {
            seenCount -= 1
            seenCount
        }
        storyViewModel =
            ViewModelProvider(this).get(StoryViewModel::class.java)
        menuWrapper = ContextThemeWrapper(requireContext(), R.style.popupMenuStyle)
        popupMenu = PopupMenu(menuWrapper, requireView().findViewById<ImageView>(R.id.imgMenu))

        // The owner's menu comes from STORY_MENU_OPTIONS and a viewer's from STORY_REPORT; both
        // use only their first two entries, and the click handler matches items by these same
        // titles.
        if (userFlag) {
            storyMenuOptions =
                requireContext().resources.getStringArray(R.array.STORY_MENU_OPTIONS).toList()
            popupMenu.menu.add(storyMenuOptions[0])
            popupMenu.menu.add(storyMenuOptions[1])
        } else {
            storyMenuOptions =
                requireContext().resources.getStringArray(R.array.STORY_REPORT).toList()
            popupMenu.menu.add(storyMenuOptions[0])
            popupMenu.menu.add(storyMenuOptions[1])
        }
        storyDisplayFragmentVewModel =
            ViewModelProvider(this).get(StoryDisplayFragmentViewModel::class.java)
        // Hides ExoPlayer's built-in controls so taps reach the previous and next touch zones
        // instead.
        requireView().findViewById<PlayerView>(R.id.storyDisplayVideo).useController = false
        // Draws the first story before setUpUi registers this fragment as the progress view's
        // listener.
        updateStory()
        setUpUi()

        requireView().findViewById<ImageView>(R.id.imgMenu).setOnClickListener {
            pauseCurrentStory()
            popupMenu.show()
        }

        // Pauses the story, then opens the viewers sheet for the current story's id and seen
        // count.
        requireView().findViewById<TextView>(R.id.txtStoryViewCount).setOnClickListener {
            pauseCurrentStory()
            val storyViewersFragment =
                StoryViewersFragment(this, storyDisplayFragmentVewModel)
            val fragmentBundle = Bundle()
            fragmentBundle.putLong(
                STORY_ID,
                stories[counter].storyId
            )
            fragmentBundle.putInt(
                STORY_VIEW_COUNT,
                stories[counter].seenCount
            )

            storyViewersFragment.arguments = fragmentBundle
            storyViewersFragment.show(childFragmentManager, storyViewersFragment.tag)
        }

        // The viewer count row is visible only for the owner; the layout sets its default
        // visibility.
        if (userFlag)
            requireView().findViewById<LinearLayout>(R.id.llStoryView).visibility = View.VISIBLE

        // Every item first needs a network connection; offline, the story resumes and a toast is
        // shown instead.
        popupMenu.setOnMenuItemClickListener { item ->
            when {
                Utils.isNetworkConnected(requireContext()) != ConnectivityMode.NONE -> {
                    if (userFlag) {
                        when (item.title) {
                            storyMenuOptions[0] -> {

                                val dialogView = Utils.showLottieDialog(
                                    requireContext(),
                                    R.raw.deletepost,
                                    getString(R.string.delete_story_title),
                                    getString(R.string.delete_story_content),
                                    getString(R.string.delete),
                                    getString(R.string.cancel)
                                )

                                val dialog =
                                    androidx.appcompat.app.AlertDialog.Builder(requireContext())
                                        .setView(dialogView)
                                        .show()

                                dialog.window?.setBackgroundDrawable(
                                    ColorDrawable(
                                        Color.TRANSPARENT
                                    )
                                )
                                dialog.setCancelable(false)

                                dialogView.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
                                    dialog.dismiss()
                                    // Deletes only the story on screen; cancel dismisses the
                                    // dialog and resumes instead.
                                    deleteStory(stories[counter].storyId.toString())
                                }
                                dialogView.findViewById<Button>(R.id.buttonSecond).setOnClickListener {
                                    dialog.dismiss()
                                    resumeCurrentStory()
                                }
                            }
                            storyMenuOptions[1] -> {
                                // Deletes every story of this user in one request, with ids joined
                                // by commas, e.g. ids 11, 12 and 13 become "11,12,13".
                                deleteStory(stories.map {
                                    it.storyId
                                }.joinToString(","))
                            }
                        }
                    } else {
                        when (item.title) {
                            storyMenuOptions[0] -> {
                                // A viewer's first option sends report type 1 and the second sends
                                // type 0; both report the current story.
                                performReportOperation(1, stories[counter])
                            }
                            storyMenuOptions[1] -> {
                                performReportOperation(0, stories[counter])
                            }
                        }

                    }
                }
                else -> {
                    resumeCurrentStory()
                    Utils.showToast(
                        requireContext(),
                        getString(R.string.noInternetConnection),
                        R.color.colorRed,
                        R.drawable.ic_cross_icon
                    )
                }
            }
            // Returning true marks the menu click as handled.
            true
        }


    }

    /**
     * Shows the report dialog at once with its loader, then fills in reasons when the view model's
     * callback arrives. On a failed or null response the list stays empty and the loader stays up,
     * though cancel still works. Dismissing the dialog by any route resumes the story.
     */
    private fun performReportOperation(reportType: Int, storyData: StoryData) {
        alertDialog = AlertDialog.Builder(requireContext())
        val reportDialogNewBinding: ReportDialogNewBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()),
                R.layout.report_dialog_new,
                null,
                false
            )
        val rvReportReasonList = reportDialogNewBinding.rvReportReasonList
        val btSendReport = reportDialogNewBinding.btSendReport
        val pbReportLoader = reportDialogNewBinding.pbReportLoader
        val btCancel = reportDialogNewBinding.btCancel
        alertDialog.setView(reportDialogNewBinding.root)

        val reasonList = arrayListOf<ReportReasonResponseData>()

        // Stored in the dialog field, which reportAction later dismisses.
        dialog = alertDialog.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        storyViewModel.getReportReasonsList(
            requireContext(),
            reportType
        ) { it: ReportReasonResponse? ->
            if (it != null && it.status) {
                reasonList.addAll(it.data)
                rvReportReasonList.layoutManager =
                    GridLayoutManager(
                        requireContext(),
                        2
                    )
                val reportReasonAdapter = ReportReasonAdapter(
                    requireContext(),
                    reasonList,
                    btSendReport
                )
                rvReportReasonList.adapter = reportReasonAdapter
                reportReasonAdapter.notifyDataSetChanged()
                pbReportLoader.visibility = View.GONE
                btSendReport.setOnClickListener {
                    // Send does nothing until the adapter holds a non-blank selected reason id.
                    if (reportReasonAdapter.selectedReason.trim().isNotEmpty()) {
                        pbReportLoader.visibility = View.VISIBLE
                        // Takes the first reason whose id matches the selection and sends it with
                        // this dialog's report type.
                        val reportReasonResponseData = reasonList.filter {
                            it.reasonId == reportReasonAdapter.selectedReason
                        }
                        reportAction(
                            reportReasonResponseData[0],
                            reportType,
                            storyData.storyId.toString(),
                            pbReportLoader
                        )
                    }
                }
            }

        }
        btCancel.setOnClickListener {
            dialog.dismiss()
        }

        // Covers cancel, the report result and a back press alike, so the story always resumes
        // after the dialog closes.
        dialog.setOnDismissListener {
            resumeCurrentStory()
        }
    }

    /**
     * Sends the chosen reason with the current user's id, then hides the loader and closes the
     * dialog on any outcome. A null response and a status of false both show the failure toast.
     * Uses the dialog field, so performReportOperation must have run first.
     */
    internal fun reportAction(
        reportReasonResponseData: ReportReasonResponseData,
        reportType: Int,
        storyId: String,
        progressBar: ProgressBar
    ) {

        storyViewModel.reportAction(
            requireContext(),
            reportReasonResponseData,
            reportType,
            Utils.getUserId(requireContext()),
            storyId
        ) { reportActionResponse: ReportActionResponse? ->
            progressBar.visibility = View.GONE
            dialog.dismiss()
            if (reportActionResponse != null) {

                if (reportActionResponse.status) {
                    Utils.showToast(
                        requireContext(),
                        requireContext().getString(R.string.report_success_message),
                        R.color.colorGreen,
                        R.drawable.ic_checked_icon
                    )

                } else {
                    Utils.showToast(
                        requireContext(),
                        requireContext().getString(R.string.report_fail_message),
                        R.color.colorRed,
                        R.drawable.ic_cross_icon
                    )

                }
            } else {
                Utils.showToast(
                    requireContext(),
                    requireContext().getString(R.string.report_fail_message),
                    R.color.colorRed,
                    R.drawable.ic_cross_icon
                )
            }

            // The dialog's dismiss listener has already resumed the story; this resumes it again.
            resumeCurrentStory()
        }


    }

    /**
     * Sends one id or a comma-joined list to the view model. On success it shows a toast, sets
     * StoryViewActivity.storyDeleteInstance and finishes the host activity. A null response or
     * status false shows the failure toast and the story goes on.
     */
    private fun deleteStory(storyIds: String) {
        if (requireContext() != null) {
            storyViewModel.deleteStoryAction(requireContext(), storyIds) {
                if (it != null) {
                    if (it.status) {
                        Utils.showToast(
                            requireContext(),
                            getString(R.string.story_deleted_message),
                            R.color.colorGreen,
                            R.drawable.ic_checked_icon
                        )
                        // A flag on the activity's shared companion, set just before finish().
                        StoryViewActivity.storyDeleteInstance = true
                        requireActivity().finish()
                    } else {
                        Utils.showToast(
                            requireContext(),
                            getString(R.string.story_delete_request_fail_message),
                            R.color.colorRed,
                            R.drawable.ic_cross_icon
                        )
                    }
                } else {
                    Utils.showToast(
                        requireContext(),
                        getString(R.string.story_delete_request_fail_message),
                        R.color.colorRed,
                        R.drawable.ic_cross_icon
                    )
                }
                // Also runs after a success, right after finish() has been requested.
                resumeCurrentStory()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement PageViewOperator or this cast throws ClassCastException; page
        // changes go through it.
        pageViewOperator = context as PageViewOperator
    }

    override fun onStart() {
        super.onStart()
        Timber.tag(TAG).d("onStart $counter")
    }

    override fun onResume() {
        super.onResume()
        Timber.tag(TAG).d("onResume $counter")
        onResumeCalled = true
        // A video that has not finished its first load stays paused, and the progress bar is not
        // started; the player's onLoadingChanged resumes it later.
        if (stories[counter].type == StoryType.VIDEO.ordinal) {
            if (!onVideoPrepared) {
                simpleExoPlayer?.playWhenReady = false
                return
            }
        }
        // Restarts the video from 5 ms in whenever the page is resumed.
        simpleExoPlayer?.seekTo(5L)
        simpleExoPlayer?.playWhenReady = true

        // At index 0 the bar starts from the first segment; otherwise counter is reloaded from the
        // saved progress for this page and the bar starts there.
        if (counter == 0) {
            requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView)?.startStories()
        } else {
            counter = StoryViewActivity.progressState.get(arguments?.getInt(EXTRA_POSITION) ?: 0)
            requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView)?.startStories(counter)
        }
    }

    override fun onPause() {
        super.onPause()
        Timber.tag(TAG).d("onPause $counter")
        // Only the player is paused here; the progress bar is left alone.
        simpleExoPlayer?.playWhenReady = false
    }


    /**
     * Runs when the last segment ends. It releases the player, queues a view record for the final
     * story unless that index was already queued, moves this user to the end of the shared user
     * list, then asks the host for the next page.
     */
    override fun onComplete() {
        simpleExoPlayer?.release()

        // sendViewNotification sets lastQueuedCounter, so this only adds a record when the current
        // index was not the last one queued.
        if (!userFlag && lastQueuedCounter != counter) {
            storyViewActionRequests.add(
                StoryViewActionRequest(
                    SharedPreference.getStringSharedPref(
                        requireContext(),
                        "User_Login_Info",
                        "LoggedInUserId"
                    ),
                    stories[counter].storyId.toString(),
                    0,
                    Utils.getDeviceInfo(requireContext())
                )
            )
        }
        // Removing and re-adding the first user with a matching id moves that entry to the end of
        // the list.
        StoryViewActivity.storyuserlist.firstOrNull {
            it.userId == storyUser.userId
        }?.also { user ->
            StoryViewActivity.storyuserlist.remove(user)
            StoryViewActivity.storyuserlist.add(user)
        }
        pageViewOperator?.nextPageView()
    }

    override fun onPrev() {
        // Stops at the first story: with counter 0, counter - 1 is -1 and nothing changes.
        if ((counter - 1) < 0) return
        --counter
        savePosition(counter)
        updateStory()
    }

    override fun onNext() {
        // Stops at the last story: with 3 stories and counter 2, 3 <= 3 returns early.
        if (stories.size <= (counter + 1)) return
        ++counter
        savePosition(counter)
        updateStory()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The queued view records are sent in one batch when the view is destroyed, and only for a
        // viewer who is not the owner and had this page on screen: a neighbouring page that was
        // built but never shown sends nothing.
        if (!userFlag && onResumeCalled) {
            storyDisplayFragmentVewModel.storyViewAction(
                requireContext(),
                storyViewActionRequests as ArrayList<StoryViewActionRequest>
            )
        }
        // Frees the player when the view goes away, after the batch is handed to the view model.
        simpleExoPlayer?.release()
    }

    /**
     * Stops any playing video, then shows the view for the current story's type, with video first,
     * then image, and text for any other type. Afterwards it sets the relative time, the owner's
     * view count and queues a view record. It is called on creation and on every onPrev or onNext.
     */
    private fun updateStory() {
        simpleExoPlayer?.stop()
        if (stories[counter].type == StoryType.VIDEO.ordinal) {
            requireView().findViewById<PlayerView>(R.id.storyDisplayVideo).show()
            requireView().findViewById<AppCompatImageView>(R.id.storyDisplayImage).hide()
            requireView().findViewById<TextView>(R.id.txtStory).hide()
            requireView().findViewById<ProgressBar>(R.id.storyDisplayVideoProgress).show()
            initializePlayer()
        } else if (stories[counter].type == StoryType.IMAGE.ordinal) {
            requireView().findViewById<PlayerView>(R.id.storyDisplayVideo).hide()
            requireView().findViewById<ProgressBar>(R.id.storyDisplayVideoProgress).hide()
            requireView().findViewById<ProgressBar>(R.id.storyDisplayImageProgress).show()
            requireView().findViewById<TextView>(R.id.txtStory).hide()
            requireView().findViewById<AppCompatImageView>(R.id.storyDisplayImage).show()
            val options: RequestOptions =
                RequestOptions()
                    .error(R.drawable.ic_imagepost_placeholder)
                    .priority(Priority.HIGH)
            // The bar is paused 5 ms after the load starts and resumed 5 ms after Glide reports
            // the image finished, so the segment does not run while the image loads.
            Handler(Looper.getMainLooper()).postDelayed({
                pauseCurrentStory()
            }, 5)
            GlideImageLoader(
                requireView().findViewById<AppCompatImageView>(R.id.storyDisplayImage),
                requireView().findViewById<ProgressBar>(R.id.storyDisplayImageProgress),
                object : glideImageLoadListener {
                    override fun onLoadFinished() {
                        Handler(Looper.getMainLooper()).postDelayed({
                            resumeCurrentStory()
                        }, 5)
                    }
                }
            ).load(stories[counter].url, options)
        } else {
            // The font index must lie within fontStyleList, e.g. index 3 with 3 fonts falls back
            // to sourcesansregular.
            val fontId = if ((stories[counter].fontId >= 0)
                && (stories[counter].fontId < fontStyleList.size)
            )
                fontStyleList[stories[counter].fontId]
            else
                R.font.sourcesansregular
            val typeface = ResourcesCompat.getFont(requireContext(), fontId)
            requireView().findViewById<TextView>(R.id.txtStory).typeface = typeface
            requireView().findViewById<PlayerView>(R.id.storyDisplayVideo).hide()
            requireView().findViewById<ProgressBar>(R.id.storyDisplayVideoProgress).hide()
            requireView().findViewById<AppCompatImageView>(R.id.storyDisplayImage).hide()
            requireView().findViewById<TextView>(R.id.txtStory).show()
            requireView().findViewById<TextView>(R.id.txtStory).text = stories[counter].caption
            // The background must be a colour string Color.parseColor accepts, such as "#ff0000";
            // otherwise parseColor throws. None shows white, the default an upload sends.
            requireView().findViewById<TextView>(R.id.txtStory)
                .setBackgroundColor(Color.parseColor(if (stories[counter].background.isNullOrEmpty()) "#ffffff" else stories[counter].background))
            // The first text story records the layout's default colours; later stories reset to
            // them before any override below.
            if (storyTextColors == null)
                storyTextColors = requireView().findViewById<TextView>(R.id.txtStory).textColors
            requireView().findViewById<TextView>(R.id.txtStory).setTextColor(storyTextColors)
            // Text turns black when the background is missing, empty or exactly "#ffffff"; any
            // other string, including "#FFFFFF", keeps the layout's default colours.
            if (stories[counter].background != "#ffffff") {
                if (stories[counter].background.isNullOrEmpty()) {
                    requireView().findViewById<TextView>(R.id.txtStory)
                        .setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                }
            } else {
                requireView().findViewById<TextView>(R.id.txtStory)
                    .setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            }
            // fontSize is passed to setTextSize as is, so the view's default unit applies.
            requireView().findViewById<TextView>(R.id.txtStory)
                .setTextSize(stories[counter].fontSize)
        }
        requireView().findViewById<TextView>(R.id.storyDisplayTime).text =
            DateTimeUtils.calcPostTime(stories[counter].createdOn)
        // Only the owner sees the current story's view count.
        if (userFlag)
            requireView().findViewById<TextView>(R.id.txtStoryViewCount).text =
                stories[counter].seenCount.toString()
        // Runs for every story shown, so moving back and forth queues a record on each visit.
        sendViewNotification()
    }

    /**
     * For a viewer, it marks the current index as queued and appends a record built from the
     * logged-in user id in shared preferences, the story id, 0 and the device info. The list only
     * grows here and in onComplete.
     */
    private fun sendViewNotification() {
        if (!userFlag) {
            lastQueuedCounter = counter
            storyViewActionRequests.add(
                StoryViewActionRequest(
                    SharedPreference.getStringSharedPref(
                        requireContext(),
                        "User_Login_Info",
                        "LoggedInUserId"
                    ),
                    stories[counter].storyId.toString(),
                    0,
                    Utils.getDeviceInfo(requireContext())
                )
            )
        }
        if (stories.size == counter) {
            if (!userFlag) {
                storyDisplayFragmentVewModel.storyViewAction(
                    requireContext(),
                    storyViewActionRequests as ArrayList<StoryViewActionRequest>
                )
            }
        }
    }

    private fun initializePlayer() {
        // Each video story gets a new player: any old one is released first, so one player is held
        // at a time.
        simpleExoPlayer =
            if (simpleExoPlayer == null) {
                SimpleExoPlayer.Builder(requireContext()).build()
            } else {
                simpleExoPlayer!!.release()
                simpleExoPlayer = null
                SimpleExoPlayer.Builder(requireContext()).build()
            }

        // The shared cache must already exist, or this throws; the HTTP source below reads through
        // it.
        val simpleCache = ApplicationContext.simpleCache!!
        // The inner call builds a user agent from the app name, and that string is then passed as
        // the name for the outer call.
        val userAgent = Util.getUserAgent(
            requireContext(), Util.getUserAgent(
                requireContext(), getString(R.string.app_name)
            )
        )
        mediaDataSourceFactory =
            CacheDataSourceFactory(
                simpleCache,
                DefaultHttpDataSourceFactory(userAgent)
            )
        val videoSource: MediaSource = ProgressiveMediaSource.Factory(mediaDataSourceFactory)
            .createMediaSource(
                Uri.parse(stories[counter].url)
            )
        // In ExoPlayer 2, the two false arguments keep the player's position and state instead of
        // resetting them.
        simpleExoPlayer?.prepare(videoSource, false, false)
        // A page that has not been resumed prepares its video without starting it.
        if (onResumeCalled)
            simpleExoPlayer?.playWhenReady = true
        requireView().findViewById<PlayerView>(R.id.storyDisplayVideo).setShutterBackgroundColor(
            Color.BLACK
        )
        requireView().findViewById<PlayerView>(R.id.storyDisplayVideo)
            .setPlayer(simpleExoPlayer)
        // One listener per new player ties load, error and play state to the progress bar and
        // audio focus.
        simpleExoPlayer?.addListener(object : Player.EventListener {
            override fun onPlayerError(error: ExoPlaybackException) {
                requireView().findViewById<ProgressBar>(R.id.storyDisplayVideoProgress).hide()
                // A video that fails moves on: to the next page after the last story, otherwise to
                // the next segment.
                if (counter == stories.size - 1) {
                    pageViewOperator?.nextPageView()
                } else {
                    requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView)?.skip()
                }
            }

            override fun onLoadingChanged(isLoading: Boolean) {
                // While data loads, the spinner shows and the bar and video pause; when loading
                // stops, the segment length is set, the video counts as prepared and playback
                // resumes.
                if (isLoading) {
                    requireView().findViewById<ProgressBar>(R.id.storyDisplayVideoProgress).show()
                    pressTime = System.currentTimeMillis()
                    pauseCurrentStory()

                } else {
                    requireView().findViewById<ProgressBar>(R.id.storyDisplayVideoProgress).hide()
                    // the progress segment runs for the real video length once it is known
                    requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView)
                        ?.getProgressWithIndex(counter)
                        ?.setDuration(simpleExoPlayer?.duration ?: 8000L)
                    onVideoPrepared = true
                    resumeCurrentStory()
                }

            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                super.onIsPlayingChanged(isPlaying)
                // Holds audio focus only while the video is actually playing.
                if (isPlaying)
                    audioFocusManager.requestAudioFocus()
                else
                    audioFocusManager.releaseAudioFocus()
            }
        })
    }

    /**
     * Wires the tap zones, feeds story count and durations to the progress bar, registers this
     * fragment as its listener and shows the avatar and name.
     */
    private fun setUpUi() {
        val touchListener = object : OnSwipeTouchListener(requireActivity()) {
            override fun onClick(view: View) {
                // The shared listener is told about every tap before the page or segment changes.
                storyViewClickedListener.onStoryPreNextClicked()
                // A tap on next at the last story moves to the next page, and a tap on previous at
                // the first moves back a page; otherwise the progress bar skips or reverses one
                // segment.
                if (view == requireView().findViewById<View>(R.id.next)) {
                    if (counter == stories.size - 1) {
                        pageViewOperator?.nextPageView()
                    } else requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView)
                        ?.skip()
                } else if (view == requireView().findViewById<View>(R.id.previous)) {
                    if (counter == 0) {
                        pageViewOperator?.backPageView()
                    } else requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView)
                        ?.reverse()
                }
            }

            override fun onLongClick() {
                hideStoryOverlay()
            }

            override fun onTouchView(view: View, event: MotionEvent): Boolean {
                super.onTouchView(view, event)
                // A press pauses the story at once and any release resumes it.
                return when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        pressTime = System.currentTimeMillis()
                        pauseCurrentStory()
                        false
                    }
                    // A press held 700 ms gives 500 < 700, so the event is consumed; a quick tap
                    // returns false and can still count as a click.
                    MotionEvent.ACTION_UP -> {
                        showStoryOverlay()
                        resumeCurrentStory()
                        // a press held longer than the limit is consumed here
                        limit < System.currentTimeMillis() - pressTime
                    }
                    else -> false
                }
            }

            override fun onSwipeBottom() {}

            override fun onSwipeTop() {}
        }
        // Both tap zones share one listener, which tells them apart by the view passed to onClick.
        requireView().findViewById<View>(R.id.previous).setOnTouchListener(touchListener)
        requireView().findViewById<View>(R.id.next).setOnTouchListener(touchListener)

        requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView)
            ?.setStoriesCountDebug(
                stories.size,
                arguments?.getInt(EXTRA_POSITION) ?: -1
            )

        // Each segment starts with its story's duration; video segments are changed to the real
        // length once loaded.
        requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView)?.setAllStoryDuration(
            stories.map {
                it.duration
            })

        requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView)
            ?.setStoriesListener(this)

        // The avatar is loaded and cropped to a circle, and the nick shows the user's full name.
        Glide.with(this).load(storyUser.avatar).circleCrop()
            .into(requireView().findViewById<AppCompatImageView>(R.id.storyDisplayProfilePicture))
        requireView().findViewById<TextView>(R.id.storyDisplayNick).text = storyUser.fullName
    }

    /**
     * Fades the overlay in over 100 ms, only from fully hidden; at any other alpha, including
     * mid-fade, it returns early.
     */
    internal fun showStoryOverlay() {
        val storyOverlay = requireView().findViewById<ConstraintLayout>(R.id.storyOverlay)
        storyOverlay?.let {
            if (it.alpha != 0f) return
            it.animate()
                .setDuration(100)
                .alpha(1f)
                .start()
        }
    }

    /**
     * Fades the overlay out over 200 ms, only from fully shown, so a long press during a fade
     * leaves it as it is.
     */
    internal fun hideStoryOverlay() {
        val storyOverlay = requireView().findViewById<ConstraintLayout>(R.id.storyOverlay)
        storyOverlay?.let {
            if (it.alpha != 1f) return
            it.animate()
                .setDuration(200)
                .alpha(0f)
                .start()
        }
    }

    /**
     * Stores the current index under this page's position in the activity's shared map, which
     * onResume reads back.
     */
    private fun savePosition(pos: Int) {
        Timber.d("storydisplaylast save position $position : $pos")
        StoryViewActivity.progressState.put(position, pos)
    }

    /**
     * Reads the index saved for this page's position from the same shared map.
     */
    private fun restorePosition(): Int {
        Timber.d("storydisplaygetting position $position : ${StoryViewActivity.progressState.get(position)}")
        return StoryViewActivity.progressState.get(position)
    }

    /**
     * Pauses both the video and the bar; unlike resume, it does not check onResumeCalled.
     */
    fun pauseCurrentStory() {
        simpleExoPlayer?.playWhenReady = false
        requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView)?.pause()
    }

    /**
     * Does nothing before the first onResume, so a page that has never been resumed stays still
     * when its callbacks fire.
     */
    fun resumeCurrentStory() {
        if (onResumeCalled) {
            simpleExoPlayer?.playWhenReady = true
            showStoryOverlay()
            requireView().findViewById<StoriesProgressView>(R.id.storiesProgressView)?.resume()

        }
    }
}
