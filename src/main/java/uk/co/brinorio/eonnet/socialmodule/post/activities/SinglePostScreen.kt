/*
 * Shows one post, fetched by the id passed in the launching intent, and handles every action a
 * reader can take on it. onCreate loads the post through PostViewModel and stores it in the
 * postDetails LiveData, which every click handler reads when it fires, so handlers wired before
 * the load still act on the loaded post. Clicks from the data-bound post layout come back through
 * the PostLayoutItemClickedListener methods. These open dialogs, sheets and other screens, and
 * send like, collection, report, edit, repost and delete requests, each after a network check.
 * Edit, report and repost share the alertDialog and dialog fields, so only the most recently
 * opened one of those is reachable through them. Audio and video posts start playback once loaded,
 * and a tap on the media toggles volume together with audio focus; onPause, onResume and onDestroy
 * keep playback and focus in step with the screen.
 */
package uk.co.brinorio.eonnet.socialmodule.post.activities

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson

import org.jcodec.common.StringUtils

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudAudioActivity
import uk.co.brinorio.eonnet.databinding.ActivitySinglePostScreenBinding
import uk.co.brinorio.eonnet.databinding.EditPostDialogBinding
import uk.co.brinorio.eonnet.databinding.ReportDialogNewBinding
import uk.co.brinorio.eonnet.databinding.RepostDialogBinding
import uk.co.brinorio.eonnet.helpers.AudioFocusManager
import uk.co.brinorio.eonnet.helpers.AudioPlayer
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
import uk.co.brinorio.eonnet.helpers.PostTypes
import uk.co.brinorio.eonnet.helpers.VolumeState
import uk.co.brinorio.eonnet.socialmodule.post.adapter.FullScreenMultipleImageAdapter
import uk.co.brinorio.eonnet.socialmodule.post.adapter.MultipleImagePostAdapter
import uk.co.brinorio.eonnet.socialmodule.post.adapter.ReportReasonAdapter
import uk.co.brinorio.eonnet.socialmodule.post.fragment.ChannelDialogFragment
import uk.co.brinorio.eonnet.socialmodule.post.fragment.CollectionFragment
import uk.co.brinorio.eonnet.socialmodule.post.fragment.PostCommentFragment
import uk.co.brinorio.eonnet.socialmodule.post.fragment.PostLikesFragment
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
import uk.co.brinorio.eonnet.socialmodule.post.model.RemoveFromAllCollectionParam
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponseData
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostDetails
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostInfo
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostRequestParams
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.SinglePostRequestParams
import uk.co.brinorio.eonnet.socialmodule.post.viewmodel.PostViewModel
import uk.co.brinorio.eonnet.userchannel.view.activities.ChannelActivity
import uk.co.brinorio.eonnet.userprofile.view.activities.UserProfileActivity
import uk.co.brinorio.eonnet.utils.Constants
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.utils.Utils.Companion.isNetworkConnected
import uk.co.brinorio.eonnet.utils.Utils.Companion.showToast
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

/**
 * Implements PostLayoutItemClickedListener so the post layout's binding can send its clicks here;
 * onCreate hands this activity to the binding as postLayoutItemClicked.
 */
class SinglePostScreen : AppCompatActivity(), PostLayoutItemClickedListener {
    /**
     * Builder reassigned by each of the report, edit and repost flows before it creates that
     * flow's dialog.
     */
    private lateinit var alertDialog: AlertDialog.Builder
    /**
     * Holds whichever of the report, edit or repost dialogs was created last; reportAction and a
     * successful edit dismiss through this field rather than through a local reference.
     */
    lateinit var dialog: AlertDialog
    /**
     * Null until setVolumeControl first runs, and toggleVolume does nothing while it is null, so
     * the first media tap starts the player instead.
     */
    private var volumeState: VolumeState? = null
    /**
     * Set in initAudioPost to the play/pause indicator image; animateVolumeControl skips its work
     * while this is null.
     */
    private var volumeControl: ImageView? = null
    /**
     * Created in onCreate; toggleVolume, onPause, onResume and onDestroy request or release focus
     * through it.
     */
    lateinit var audioFocusManager: AudioFocusManager
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    lateinit var viewModel: PostViewModel
    /**
     * Assigned by DataBindingUtil in onCreate; every method that touches views reaches them
     * through this binding.
     */
    lateinit var binding: ActivitySinglePostScreenBinding

    /**
     * Null until a fetch returns a post with a nonzero id. Listeners read .value when they fire
     * instead of capturing it at setup, so the same listeners serve before and after the load.
     */
    val postDetails =
        MutableLiveData<PostDetails>()
    /**
     * The binding does not observe this LiveData; every change is copied into
     * binding.postLoadState by hand right after it is set.
     */
    val postLoadState = MutableLiveData<POST_LOAD_STATE>()

    companion object {
        // Intent extra key for the post id, read with getLongExtra; onRepostClick reuses it to
        // open another instance of this screen for the original post.
        val SINGLE_POST_DETAILS = "single_post_details"
    }

    /**
     * Non-null only after initAudioPost finds a media URL; the lifecycle methods use that to
     * decide whether to touch audio focus.
     */
    var audioPlayer: AudioPlayer? = null
    val permissionsList = arrayListOf(
        Manifest.permission.RECORD_AUDIO
    )

    /**
     * Runs the whole setup inside one try block, so a failure partway through is logged and the
     * screen stays in whatever state it had reached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the try block so the catch can always reach it.
        exceptionLoggerViewModel = ViewModelProvider(this)[ExceptionLoggerViewModel::class.java]
        try {
            binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_single_post_screen
            )
            // Both view models are scoped to this activity through ViewModelProvider(this).
            viewModel = ViewModelProvider(this)[PostViewModel::class.java]

            binding.tbSinglePostScreen.setNavigationOnClickListener {
                onBackPressed()
            }
            audioFocusManager = AudioFocusManager(this)
            // A missing extra yields the default 0, and 0 is treated as no post to show.
            val postDetailsId = intent.getLongExtra(SINGLE_POST_DETAILS, 0)
            // postValue queues LOADING for a later main-thread pass, while every other state below
            // is written directly through .value.
            postLoadState.postValue(POST_LOAD_STATE.LOADING)
            if (postDetailsId != 0L) {
                if (isNetworkConnected(this) != ConnectivityMode.NONE) {
                    // The request carries the stored user id as a Long, the post id and the device
                    // info string.
                    val postRequestParams = SinglePostRequestParams(
                        userId = Utils.getUserId(this).toLong(),
                        postId = postDetailsId,
                        deviceInfo = Utils.getDeviceInfo(this)
                    )

                    // The callback counts as a load only when the response is non-null, its status
                    // is true and the returned post id is nonzero; every other outcome shows
                    // NODATA.
                    viewModel.getPostDetails(
                        context = this,
                        singlePostRequestParams = postRequestParams
                    ) { data ->
                        if (data != null && data.status) {
                            if (data.data.id != 0L) {
                                // Order matters here: postDetails is set before performOperation,
                                // because performOperation checks the post type to decide whether
                                // to build the image pager, and executePendingBindings then
                                // flushes the new values to the views.
                                postLoadState.value = POST_LOAD_STATE.LOADED
                                binding.postLoadState = postLoadState.value
                                postDetails.value = data.data
                                binding.postDetails = postDetails.value
                                performOperation()
                                binding.executePendingBindings()
                                // For audio and video posts, tapping the media area toggles
                                // volume, and playback starts right away instead of waiting for a
                                // tap.
                                if (postDetails.value?.type == PostTypes.AUDIO.ordinal ||
                                    postDetails.value?.type == PostTypes.VIDEO.ordinal
                                ) {
                                    binding.ilPostLayout.flPostMedia.setOnClickListener(
                                        audioViewClickListener
                                    )
                                    initAudioPost()
                                }
                            } else {
                                postLoadState.value = POST_LOAD_STATE.NODATA
                                binding.postLoadState = postLoadState.value
                            }
                        } else {
                            postLoadState.value = POST_LOAD_STATE.NODATA
                            binding.postLoadState = postLoadState.value
                        }
                    }
                } else {
                    // Offline at launch: no request is sent, the NODATA state is shown and a red
                    // toast explains why.
                    postLoadState.value = POST_LOAD_STATE.NODATA
                    binding.postLoadState = postLoadState.value
                    showToast(
                        this,
                        getString(R.string.noInternetConnection),
                        R.color.colorRed,
                        R.drawable.ic_cross_icon
                    )
                }
            } else {
                postLoadState.value = POST_LOAD_STATE.NODATA
                binding.postLoadState = postLoadState.value
            }
            // Routes clicks in the post layout to onViewClick and the other listener methods of
            // this activity.
            binding.postLayoutItemClicked = this
            binding.postLoadState = postLoadState.value
            binding.lifecycleOwner = this
            // Also runs before the fetch returns. At that point postDetails is null, so the image
            // pager branch is skipped, but the click listeners are still attached and read the
            // post once it arrives.
            performOperation()
            binding.executePendingBindings()
        } catch (e: Exception) {
            // Sends any exception from setup to the remote exception logger instead of letting it
            // crash the activity.
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }

    /**
     * Wires the image pager and the like, collection, comment and zoom listeners of the included
     * post layout. Each setOn...Listener call replaces the one before, so calling this twice
     * leaves one set of listeners.
     */
    private fun performOperation() {
        // Only image posts get the pager adapter; if url is null the adapter is set to null.
        if (postDetails.value?.type == PostTypes.IMAGE.ordinal) {
            binding.ilPostLayout.vpMultipleImagePreview.adapter =
                postDetails.value?.url?.let { url ->
                    MultipleImagePostAdapter(this@SinglePostScreen, url)
                }
            binding.ilPostLayout.tabLayout.attachTo(binding.ilPostLayout.vpMultipleImagePreview)
        }
        // Opens the full-screen viewer at whichever page the inline pager is showing when tapped.
        binding.ilPostLayout.imgZoom.setOnClickListener {
            onImgZoomClick(
                binding.ilPostLayout.vpMultipleImagePreview.currentItem,
                postDetails.value
            )
        }
        // The handler records the new like state on the local post and schedules the label update
        // on the main looper, then sends the change through the layout's listener. It does nothing
        // while no post is loaded.
        binding.ilPostLayout.cbLike.setOnCheckedChangeListener { buttonView, isChecked ->
            if (postDetails.value != null) {
                Handler(Looper.getMainLooper()).post {
                    // Example: likeCounts 5 and checked gives the both-liked text with "5";
                    // likeCounts 0 and checked gives the user-liked text with no number; unchecked
                    // with likeCounts 5 gives the plain count text with "5". likeCounts itself is
                    // never changed here.
                    postDetails.value?.isLiked = isChecked
                    if (isChecked && postDetails.value?.likeCounts!! > 0
                    ) {
                        // Both branches build the same text: HtmlCompat with legacy mode on API 24
                        // and above, the older Html.fromHtml below that.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            binding.ilPostLayout.txtLike.setText(
                                HtmlCompat.fromHtml(
                                    getString(
                                        R.string.post_like_formated_text_when_bothLiked_for_video,
                                        postDetails.value?.likeCounts.toString()

                                    ),
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                )
                            )
                        } else {
                            binding.ilPostLayout.txtLike.text =
                                Html.fromHtml(
                                    getString(
                                        R.string.post_like_formated_text_when_bothLiked_for_video,
                                        postDetails.value?.likeCounts.toString()
                                    )
                                )
                        }
                    } else if (isChecked && postDetails.value?.likeCounts == 0L) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            binding.ilPostLayout.txtLike.setText(
                                HtmlCompat.fromHtml(
                                    getString(
                                        R.string.post_like_formated_text_when_userLiked_for_video
                                    ),
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                )
                            )
                        } else {
                            binding.ilPostLayout.txtLike.text =
                                Html.fromHtml(
                                    getString(
                                        R.string.post_like_formated_text_when_userLiked_for_video
                                    )
                                )
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            binding.ilPostLayout.txtLike.setText(
                                HtmlCompat.fromHtml(
                                    getString(
                                        R.string.post_like_formated_text_for_video,
                                        postDetails.value?.likeCounts.toString()
                                    ),
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                )
                            )
                        } else {
                            binding.ilPostLayout.txtLike.text =
                                Html.fromHtml(
                                    getString(
                                        R.string.post_like_formated_text_for_video,
                                        postDetails.value?.likeCounts.toString()
                                    )
                                )

                        }
                    }
                }
                // Goes through the included layout's listener with a safe call, so no request is
                // sent while that layout has no listener set.
                binding.ilPostLayout.postLayoutItemClicked?.onLikeClicked(
                    buttonView,
                    isChecked,
                    postDetails.value,
                    PostLikeResultHandler(this)
                )
            }
        }
        // Long press opens the collection picker; returning true consumes the event so the plain
        // click below does not also fire.
        binding.ilPostLayout.cbPostAddToColl.setOnLongClickListener {
            onCollectionLongClick(postDetails.value, CollectionStateHandler(this))
            true
        }
        // A plain click adds the post to the default collection when it is not yet collected, and
        // otherwise runs the removal flow.
        binding.ilPostLayout.cbPostAddToColl.setOnClickListener {
            postDetails.value?.let { post ->
                if (!post.isCollection) {
                    addPostToCollectionDefault(postDetails.value, CollectionAddHandler(this))
                } else {
                    removePostFromDefaultCollection(postDetails.value, CollectionRemoveHandler(this))
                }
            }
        }
        // The comment icon and the comment count text open the same comments sheet but pass
        // different result handlers.
        binding.ilPostLayout.imgComment.setOnClickListener {
            onCommentClick(postDetails.value, CommentCountHandler(this))
        }
        binding.ilPostLayout.txtPostComments.setOnClickListener {
            onCommentClick(postDetails.value, CommentCountRefreshHandler(this))
        }
    }

    /**
     * Dispatches on the id of the clicked view inside the post layout; ids not listed here are
     * ignored.
     */
    override fun onViewClick(view: View?, postDetails: PostDetails?) {
        when (view?.id) {
            R.id.circleImgProfileImage,
            R.id.txtPostUserName -> {
                // The profile id is sent as a String extra under "profileId".
                val intent = Intent(this, UserProfileActivity::class.java)
                intent.putExtra("profileId", postDetails?.userDetails?.userId.toString())
                startActivity(intent)
            }
            // The zoom control behaves by post type. Images open a full-screen pager dialog at the
            // first page with no tab strip, video opens VideoPostFullScreen with the first URL,
            // and audio hands the whole post to CloudAudioActivity. Any other type does nothing.
            R.id.imgVideoZoom -> {
                when (postDetails?.type) {
                    PostTypes.IMAGE.ordinal -> {
                        val imgFullScreenDialog = layoutInflater.inflate(
                            R.layout.img_post_fullscreen_dialog,
                            null
                        )
                        val dialog = Dialog(
                            this,
                            R.style.DialogTheme
                        )
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        dialog.setContentView(imgFullScreenDialog)
                        dialog.window?.setLayout(
                            WindowManager.LayoutParams.MATCH_PARENT,
                            WindowManager.LayoutParams.MATCH_PARENT
                        )

                        val vpFullScreenMultipleImagePreview =
                            imgFullScreenDialog.findViewById<ViewPager2>(R.id.vpFullScreenMultipleImagePreview)
                        vpFullScreenMultipleImagePreview.orientation =
                            ViewPager2.ORIENTATION_HORIZONTAL
                        vpFullScreenMultipleImagePreview.adapter =
                            FullScreenMultipleImageAdapter(this, postDetails.url)
                        dialog.show()
                        val imgDialogCloseBtn =
                            imgFullScreenDialog.findViewById<ImageView>(R.id.imgFullScreenDialogClose)
                        imgDialogCloseBtn.setOnClickListener {
                            dialog.dismiss()
                        }
                    }
                    PostTypes.VIDEO.ordinal -> {
                        val intent = Intent(this, VideoPostFullScreen::class.java)
                        intent.putExtra("video_url", postDetails.url[0])
                        startActivity(intent)
                    }
                    PostTypes.AUDIO.ordinal -> {
                        val intent = Intent(this, CloudAudioActivity::class.java)
                        // The whole PostDetails object goes in as an extra, so PostDetails must be
                        // Serializable or Parcelable for this putExtra overload to apply.
                        intent.putExtra("audio_post_url", postDetails)
                        intent.putExtra("open_audio_player_from_post", true)
                        startActivity(intent)
                    }
                }
            }
            R.id.txtLike -> {
                // Playback pauses while the likes sheet is open and resumes when the sheet's
                // callback fires.
                audioPlayer?.pause()
                val postLikeInfoFragment =
                    PostLikesFragment(postDetails) { data->
                        audioPlayer?.resume()
                    }
                postLikeInfoFragment.show(supportFragmentManager, postLikeInfoFragment.tag)
            }
            R.id.imgSharePost -> {
                // Owners of the post go straight to the system share chooser with the post's
                // shareUrl; other users first get a bottom sheet offering a repost or an external
                // share.
                val isOwn =
                    postDetails?.userDetails?.userId == Utils.getUserId(this).toLong()
                if (isOwn) {
                    val shareIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        type = "text/plain"
                        putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_externally))
                        putExtra(Intent.EXTRA_TEXT, postDetails?.shareUrl)
                    }
                    startActivity(Intent.createChooser(shareIntent, getString(R.string.share_externally)))
                } else {
                    val postShareOptions = layoutInflater.inflate(
                        R.layout.post_share_options,
                        null
                    )
                    val bottomSheet = BottomSheetDialog(
                        this,
                        R.style.RoundCornerBottomSheetDialogStyle
                    )
                    bottomSheet.setContentView(postShareOptions)
                    bottomSheet.show()
                    // Each option dismisses the sheet before acting, so the repost dialog or the
                    // chooser opens over a clean screen.
                    postShareOptions.findViewById<TextView>(R.id.txtRepostOption).setOnClickListener {
                        bottomSheet.dismiss()
                        performRepost(postDetails)
                    }
                    postShareOptions.findViewById<TextView>(R.id.txtExternalShare).setOnClickListener {
                        bottomSheet.dismiss()
                        val shareIntent: Intent = Intent().apply {
                            action = Intent.ACTION_SEND
                            type = "text/plain"
                            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_externally))
                            putExtra(Intent.EXTRA_TEXT, postDetails?.shareUrl)
                        }
                        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_externally)))
                    }
                }
            }
            // Ownership is decided by comparing the post owner's id as text with the stored user
            // id. Owners see POST_MORE_OPTIONS and everyone else sees POST_REPORT.
            R.id.imgPostMoreOption -> {
                if (postDetails?.userDetails?.userId?.toString().equals(
                        Utils.getUserId(
                            this
                        )
                    )
                ) {
                    val menuTitles =
                        resources.getStringArray(R.array.POST_MORE_OPTIONS).toList()
                    val popupMenuContext = ContextThemeWrapper(this, R.style.popupMenuStyle)
                    val postMoreOptionMenu = PopupMenu(popupMenuContext, view)
                    for (moreOptions in menuTitles) {
                        postMoreOptionMenu.menu.add(moreOptions)
                    }
                    postMoreOptionMenu.setOnMenuItemClickListener { menuItem ->
                        if (isNetworkConnected(this) != ConnectivityMode.NONE) {
                            // Menu items are matched by title against the array entries, so the
                            // array order defines the actions: for owners entry 0 edits and entry
                            // 1 deletes; for others entry 0 reports the post and entry 1 reports
                            // the user. The network is checked when an item is picked, not when
                            // the menu opens.
                            when (menuItem.title) {
                                menuTitles[0] -> {
                                    performEditPost(postDetails)
                                }
                                menuTitles[1] -> {
                                    performPostDeleteOperation(postDetails) { result ->
                                        if (result.status) {
                                            // The post no longer exists after a successful delete,
                                            // so this screen closes.
                                            finish()
                                        }
                                    }
                                }
                            }

                        } else {
                            showToast(
                                this,
                                getString(R.string.noInternetConnection),
                                R.color.colorRed,
                                R.drawable.ic_cross_icon
                            )
                        }
                        true
                    }
                    postMoreOptionMenu.show()
                } else {
                    val menuTitles = resources.getStringArray(R.array.POST_REPORT).toList()
                    val popupMenuContext = ContextThemeWrapper(this, R.style.popupMenuStyle)
                    val postMoreOptionMenu = PopupMenu(popupMenuContext, view)
                    for (moreOptions in menuTitles) {
                        postMoreOptionMenu.menu.add(moreOptions)
                    }
                    postMoreOptionMenu.setOnMenuItemClickListener { menuItem ->
                        if (isNetworkConnected(this) != ConnectivityMode.NONE) {
                            when (menuItem.title) {
                                menuTitles[0] -> {
                                    performReportOperation(Constants.POST_REPORT_TYPE, postDetails)

                                }
                                menuTitles[1] -> {
                                    performReportOperation(Constants.USER_REPORT_TYPE, postDetails)
                                }
                            }

                        } else {
                            showToast(
                                this,
                                getString(R.string.noInternetConnection),
                                R.color.colorRed,
                                R.drawable.ic_cross_icon
                            )
                        }
                        true
                    }
                    postMoreOptionMenu.show()

                }
            }

            // Opens ChannelActivity for the post's first channel and bundles its primary id, sub
            // id and the owner's profile id under the keys ChannelActivity reads.
            R.id.cvPostChannel -> {
                val intent = Intent(this, ChannelActivity::class.java)
                val channelInfoBundle = Bundle()
                postDetails?.channel?.get(0)?.primaryId?.let {
                    channelInfoBundle.putLong("channel_primary_id", it)
                }
                postDetails?.channel?.get(0)?.let {
                    channelInfoBundle.putLong("channel_sub_id", it.subId)
                }
                postDetails?.userDetails?.let {
                    channelInfoBundle.putLong("profileId", it.userId)
                }
                intent.putExtra("channel_Info_Bundle", channelInfoBundle)
                startActivity(intent)
            }
        }
    }

    // Perform Report operation
    private fun performReportOperation(reportType: Int, postDetails: PostDetails?) {
        // Stores the new builder and dialog in the shared fields so that reportAction, which runs
        // later from the reason handler, can dismiss this dialog. The dialog is shown before any
        // reasons arrive; the handler is given the list, loader, send button and report context to
        // fill it in.
        alertDialog = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val reportDialogLayoutBinding: ReportDialogNewBinding =
            DataBindingUtil.inflate(inflater, R.layout.report_dialog_new, null, false)
        val rvReportReasonList: RecyclerView = reportDialogLayoutBinding.rvReportReasonList
        val btSendReport: Button = reportDialogLayoutBinding.btSendReport
        val pbReportLoader: ProgressBar = reportDialogLayoutBinding.pbReportLoader
        val btCancel: Button = reportDialogLayoutBinding.btCancel

        alertDialog.setView(reportDialogLayoutBinding.root)
        val reportReasonList = ArrayList<ReportReasonResponseData>()

        dialog = alertDialog.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // The reasons fill a grid; send then reports this post with the reason picked.
        viewModel.getReportReasonsList(
            this, reportType,
            ReportReasonResultHandler(reportReasonList, this, btSendReport, rvReportReasonList, pbReportLoader, reportType, postDetails)
        )
        // Cancel only dismisses the dialog; it does not stop a reasons request that is still in
        // flight.
        btCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    // Report action to perform function
    fun reportAction(
        reasonObj: ReportReasonResponseData,
        reportType: Int,
        reportedId: String,
        pbReportLoader: ProgressBar
    ) {
        // Called with the chosen reason once send is pressed; it reports as the stored user
        // against reportedId. The loader is hidden and the shared dialog dismissed whatever the
        // outcome, with a success toast only for a non-null response whose status is true.
        viewModel.reportAction(
            this,
            reasonObj,
            reportType,
            Utils.getUserId(this),
            reportedId
        ) { data ->
            pbReportLoader.visibility = View.GONE
            if (data != null && data.status) {
                showToast(
                    this,
                    getString(R.string.report_success_message),
                    R.color.colorPrimary,
                    R.drawable.ic_tick_circle
                )
            } else {
                showToast(
                    this,
                    getString(R.string.netWorkError),
                    R.color.colorRed,
                    R.drawable.ic_warning
                )
            }
            dialog.dismiss()
        }
    }

    /**
     * Builds the edit dialog around a copy of the post's current values. isDataChange is a local
     * LiveData used only as a signal: each time it is set, the observer below recomputes whether
     * the edit button is enabled.
     */
    private fun performEditPost(postDetails: PostDetails?) {
        val isDataChange = MutableLiveData(false)
        alertDialog = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val editPostDialogBinding: EditPostDialogBinding =
            DataBindingUtil.inflate(inflater, R.layout.edit_post_dialog, null, false)
        alertDialog.setView(editPostDialogBinding.root)
        editPostDialogBinding.postDetails = postDetails
        val privacyList = resources.getStringArray(R.array.privacyList)
        // The category list comes from the view model's repository; the post's category string is
        // turned into a Long and matched by id to preselect one.
        val categoryList = viewModel.categoryRepository.getCategories()
        var selectedCategory: Category? =
            categoryList?.filter { category ->
                category.id == postDetails?.category?.toLong()
            }?.firstOrNull()

        dialog = alertDialog.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // The stored privacy string is used as an index into privacyList; for example "1" shows
        // privacyList[1] on the button.
        editPostDialogBinding.btnEditPostPrivacy.text = privacyList[postDetails?.privacy!!.toInt()]
        // The menu offers the first three privacy entries. The chosen title is capitalised onto
        // the button, and the save step turns that text back into a number with indexOf, so the
        // capitalised title must match an array entry exactly or the index is -1.
        editPostDialogBinding.btnEditPostPrivacy.setOnClickListener {
            val popupMenuContext = ContextThemeWrapper(this, R.style.popupMenuStyle)
            val popupMenu = PopupMenu(popupMenuContext, editPostDialogBinding.btnEditPostPrivacy)
            popupMenu.menu.add(privacyList[0])
            popupMenu.menu.add(privacyList[1])
            popupMenu.menu.add(privacyList[2])
            popupMenu.setOnMenuItemClickListener { menuItem ->
                editPostDialogBinding.btnEditPostPrivacy.text =
                    StringUtils.capitalize(menuItem.title.toString())
                isDataChange.value = true
                true
            }
            popupMenu.show()
        }
        selectedCategory?.let {
            editPostDialogBinding.btEditPostCategorySelect.text = it.name
        }
        // The picked category is kept in the local selectedCategory, which both the enable check
        // and the save step read.
        editPostDialogBinding.btEditPostCategorySelect.setOnClickListener { view ->
            openCategoryDialog(postDetails, view as Button, categoryList as MutableList<Category>) {
                selectedCategory = it
                isDataChange.value = true
            }
        }
        var selectedChannelInfo: AddPostChannelInfo? = null
        // Shows the first channel's name on the channel button. Reposts hide that button, so their
        // channel cannot be changed here.
        postDetails?.channel?.get(0)?.channelName?.let {
            editPostDialogBinding.btEditPostChannelsSelect.text = it
        }
        if (postDetails != null) {
            if (postDetails.isRepost) {
                editPostDialogBinding.btEditPostChannelsSelect.visibility = View.GONE
            }

            // Starts from the post's first channel, so the enable check sees no channel change
            // until the user picks another one.
            selectedChannelInfo = AddPostChannelInfo(
                postDetails.channel[0].primaryId,
                postDetails.channel[0].subId
            )
        }



        // The channel picker is seeded with the current selection, and only the first element of
        // the returned pair is kept.
        editPostDialogBinding.btEditPostChannelsSelect.setOnClickListener {
            if (postDetails != null) {
                openChannelDialog(
                    it as Button,
                    AddPostChannelInfo(
                        selectedChannelInfo?.primaryChannelId,
                        selectedChannelInfo?.subChannelId
                    )
                ) { selectedChannel ->
                    selectedChannelInfo = selectedChannel.first
                    isDataChange.value = true
                }
            }
        }
        editPostDialogBinding.imgCloseDialog.setOnClickListener {
            dialog.dismiss()
        }
        // Observing with the activity as owner delivers the initial false value at once, so the
        // button state is worked out as soon as the dialog opens. The button is enabled unless
        // privacy index, caption, category id and both channel ids all still equal the post's
        // values; changing only the caption, for example, enables it.
        isDataChange.observe(this) {
            editPostDialogBinding.btEditPost.isEnabled = !(postDetails?.privacy?.toInt()
                ?.compareTo(privacyList.indexOf(editPostDialogBinding.btnEditPostPrivacy.text.toString())) == 0
                        && postDetails.caption == editPostDialogBinding.etEditPost.text.toString()
                        && postDetails.category == selectedCategory?.id.toString()
                        && selectedChannelInfo?.primaryChannelId == postDetails.channel[0].primaryId
                        && selectedChannelInfo?.subChannelId == postDetails.channel[0].subId)
        }
        // Every keystroke signals a change so the enable check runs again against the new caption.
        editPostDialogBinding.etEditPost.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                isDataChange.value = true
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        val gson = Gson()
        // Falls back to the post's first channel when no selection exists, then builds the
        // request. The caption is trimmed, privacy comes from indexOf on the button text, hashtags
        // are extracted from the caption, and channels are sent as a JSON array holding the one
        // selection.
        editPostDialogBinding.btEditPost.setOnClickListener {
            if (selectedChannelInfo == null) {
                selectedChannelInfo =
                    AddPostChannelInfo(
                        postDetails?.channel?.get(
                            0
                        )?.primaryId,
                        postDetails?.channel?.get(0)?.subId
                    )
            }
            val editPostReqParams = EditPostReqParams(
                Utils.getUserId(this),
                postDetails?.id,
                editPostDialogBinding.etEditPost.text.toString().trim(),
                if (editPostDialogBinding.etEditPost.lineCount > 4) {
                    "#ffffff"
                } else {
                    postDetails?.background
                },
                privacyList.indexOf(editPostDialogBinding.btnEditPostPrivacy.text.toString()),
                selectedCategory?.id.toString(),
                Utils.getHashTags(editPostDialogBinding.etEditPost.text.toString()),
                gson.toJson(mutableListOf(selectedChannelInfo)),
                Utils.getDeviceInfo(this)
            )
            performEditPostOperation(editPostReqParams) { data ->
                if (data != null && data.status) {
                    showToast(
                        this,
                        getString(R.string.post_update_message),
                        R.color.colorPrimary,
                        R.drawable.ic_tick_circle
                    )
                    dialog.dismiss()
                    val intent = Intent()
                    intent.putExtra("update_status", true)
                    setResult(RESULT_OK, intent)
                }
            }
        }
        // A second watcher warns once the caption length in characters reaches the
        // textPostMaxWordLength integer resource; typing is not blocked.
        editPostDialogBinding.etEditPost.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.length >= resources.getInteger(R.integer.textPostMaxWordLength)) {
                    showToast(
                        this@SinglePostScreen,
                        getString(R.string.maximum_limit),
                        R.color.colorRed,
                        R.drawable.ic_cross_icon
                    )
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

    }

    /**
     * Shows a repost dialog with a preview of the original post, built from its fields into
     * RepostInfo. Null entries are dropped from the URL and thumbnail lists, and a missing fontId
     * becomes 0.
     */
    private fun performRepost(postDetails: PostDetails?) {
        alertDialog = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val repostDialogBinding: RepostDialogBinding =
            DataBindingUtil.inflate(inflater, R.layout.repost_dialog, null, false)
        alertDialog.setView(repostDialogBinding.root)
        val repostDetails = RepostDetails(
            postDetails?.id,
            postDetails?.type,
            postDetails?.caption,
            postDetails?.privacy,
            postDetails?.createdOn,
            postDetails?.background,
            postDetails?.url?.filterNotNull(),
            postDetails?.thumbnail?.filterNotNull(),
            postDetails?.fontId ?: 0
        )
        val repostInfo = RepostInfo(postDetails?.userDetails, repostDetails)
        repostDialogBinding.repostDetails =
            repostInfo
        // The header shows the reposting user's stored name, capitalised, not the original author.
        repostDialogBinding.txtUsername.text =
            StringUtils.capitalize(Utils.getUserName(this))
        val privacyList = resources.getStringArray(R.array.privacyList)
        // Reposts default to the first privacy option. The caption is sent untrimmed, and
        // channels is always "0".
        repostDialogBinding.btnRepostPrivacy.text = privacyList[0]

        dialog = alertDialog.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

        // Same privacy menu as the edit dialog; the choice is read back from the button text with
        // indexOf when the repost is sent.
        repostDialogBinding.btnRepostPrivacy.setOnClickListener {
            val popupMenuContext = ContextThemeWrapper(this, R.style.popupMenuStyle)
            val popupMenu = PopupMenu(popupMenuContext, repostDialogBinding.btnRepostPrivacy)
            popupMenu.menu.add(privacyList[0])
            popupMenu.menu.add(privacyList[1])
            popupMenu.menu.add(privacyList[2])
            popupMenu.setOnMenuItemClickListener { menuItem ->
                repostDialogBinding.btnRepostPrivacy.text =
                    StringUtils.capitalize(menuItem.title.toString())

                true
            }
            popupMenu.show()
        }
        repostDialogBinding.imgCloseDialog.setOnClickListener {
            dialog.dismiss()
        }
        repostDialogBinding.btRepost.setOnClickListener {

            // The repost keeps the original post's category and takes its hashtags from the new
            // caption.
            val repostRequestParams = RepostRequestParams(
                userId = Utils.getUserId(this).toLong(),
                postId = postDetails?.id,
                caption = repostDialogBinding.etRepost.text.toString(),
                privacy = privacyList.indexOf(repostDialogBinding.btnRepostPrivacy.text.toString()),
                hashTags = Utils.getHashTags(repostDialogBinding.etRepost.text.toString()),
                category = postDetails?.category,
                channels = "0",
                deviceInfo = Utils.getDeviceInfo(this)
            )
            performRepostOperation(repostRequestParams, RepostSuccessHandler(this))
        }
    }

    /**
     * Builds the delete request before checking the network, then shows a confirmation dialog that
     * cannot be cancelled by tapping outside. Only the first button sends the request; the handler
     * receives onResult together with the dialog.
     */
    fun performPostDeleteOperation(
        postDetails: PostDetails?,
        onResult: (DeletePostResponse) -> Unit
    ) {
        val deletePostParams = DeletePostParams(
            Utils.getUserId(this),
            postDetails?.id,
            Utils.getDeviceInfo(this)
        )
        if (Utils.isNetworkConnected(this) != ConnectivityMode.NONE
        ) {
            var deleteDialog = Utils.showLottieDialog(
                this,
                R.raw.deletepost,
                getString(R.string.delete_post_title),
                getString(R.string.delete_post_content),
                getString(R.string.delete),
                getString(R.string.cancel)
            )
            val alertDialog: androidx.appcompat.app.AlertDialog =
                androidx.appcompat.app.AlertDialog.Builder(this)
                    .setView(deleteDialog).show()
            alertDialog.window?.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            alertDialog.setCancelable(false)
            deleteDialog.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
                viewModel.deletePost(this, deletePostParams, DeletePostResultHandler(onResult, alertDialog, this))
            }
            // The second button only closes the confirmation; onResult is not called.
            deleteDialog.findViewById<Button>(R.id.buttonSecond).setOnClickListener {
                alertDialog.dismiss()
            }
        } else {
            showToast(
                this,
                getString(R.string.noInternetConnection),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }
    }

    /**
     * Checks the network once, when called; the repost dialog's send button calls this each time
     * it is pressed.
     */
    fun performRepostOperation(
        repostRequestParams: RepostRequestParams,
        onResult: (RepostResponse) -> Unit
    ) {
        if (Utils.isNetworkConnected(this) != ConnectivityMode.NONE
        ) {
            // onResult runs only for a successful repost; a failure shows a toast instead.
            viewModel.repost(this, repostRequestParams, RepostResultHandler(onResult, this))
        } else {
            showToast(
                this,
                getString(R.string.noInternetConnection),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }
    }

    /**
     * On an offline call a toast is shown and onResult is never invoked, so the dialog stays open.
     */
    fun performEditPostOperation(
        editPostReqParams: EditPostReqParams,
        onResult: (EditPostResponse?) -> Unit
    ) {
        if (Utils.isNetworkConnected(this) != ConnectivityMode.NONE
        ) {
            // The response is passed through without checking its status. The caller treats a
            // non-null response with a true status as a successful edit.
            viewModel.editPost(this, editPostReqParams) { data ->
                onResult(data)
            }
        } else {
            showToast(
                this,
                getString(R.string.noInternetConnection),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }
    }

    /**
     * Opens a full-screen pager over all image URLs, starting at index. The tab strip is attached
     * with an empty configuration, so tabs get no text, and it is hidden for posts with fewer than
     * two images.
     */
    override fun onImgZoomClick(index: Int, postDetails: PostDetails?) {
        if (postDetails != null) {
            val imgFullScreenDialog = layoutInflater.inflate(
                R.layout.img_post_fullscreen_dialog,
                null
            )
            val dialog = Dialog(
                this,
                R.style.DialogTheme
            )
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(imgFullScreenDialog)
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            val tabLayout = imgFullScreenDialog.findViewById<TabLayout>(R.id.tabLayoutFullScreenImages)
            val vpFullScreenMultipleImagePreview =
                imgFullScreenDialog.findViewById<ViewPager2>(R.id.vpFullScreenMultipleImagePreview)
            vpFullScreenMultipleImagePreview.orientation =
                ViewPager2.ORIENTATION_HORIZONTAL
            vpFullScreenMultipleImagePreview.adapter =
                FullScreenMultipleImageAdapter(this, postDetails.url)
            vpFullScreenMultipleImagePreview.setCurrentItem(index)
            // The mediator is attached after the adapter is set, so the tabs are created to match
            // the pages.
            TabLayoutMediator(tabLayout, vpFullScreenMultipleImagePreview) { _, _ ->
            }.attach()
            if (postDetails.url.size < 2) {
                tabLayout.visibility = View.GONE
            }
            dialog.show()
            val imgDialogCloseBtn =
                imgFullScreenDialog.findViewById<ImageView>(R.id.imgFullScreenDialogClose)
            imgDialogCloseBtn.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * Sends the like state for the post id as text. onResult runs only for a non-null response
     * with a true status; any other response calls nothing back.
     */
    override fun onLikeClicked(
        view: View,
        isLiked: Boolean,
        postDetails: PostDetails?,
        onResult: (PostLikeActionResponseData) -> Unit
    ) {
            if (isNetworkConnected(this@SinglePostScreen) != ConnectivityMode.NONE) {
                viewModel.performLikeAction(
                    this@SinglePostScreen,
                    isLiked,
                    postDetails?.id.toString()
                ) { data ->
                    if (data != null && data.status) {
                        onResult(data.data)
                    }
                }
            } else {
                showToast(
                    this,
                    getString(R.string.noInternetConnection),
                    R.color.colorRed,
                    R.drawable.ic_cross_icon
                )
            }
    }

    /**
     * The collection sheet's callback is forwarded only when it reports true; a false result is
     * dropped.
     */
    override fun onCollectionLongClick(postDetails: PostDetails?, onResult: (Boolean) -> Unit) {
        val collectionFragment =
            CollectionFragment(postDetails) { isCollection ->
                if (isCollection) {
                    onResult(isCollection)
                }
            }
        collectionFragment
            .show(supportFragmentManager, collectionFragment.tag)
    }

    /**
     * Sends the add request with collection id 0 alongside the user and post ids. onResult(true)
     * follows only a non-null success response, and a failed request shows nothing.
     */
    override fun addPostToCollectionDefault(postDetails: PostDetails?, onResult: (Boolean) -> Unit) {
        val addToCollectionRequest = AddToCollectionRequest(
            Utils.getUserId(this),
            postDetails?.id, 0,
            Utils.getDeviceInfo(this)
        )

        if (isNetworkConnected(this@SinglePostScreen) != ConnectivityMode.NONE
        ) {
            viewModel.addToDefaultCollection(
                this@SinglePostScreen,
                addToCollectionRequest
            ) { data ->
                if (data != null && data.status) {
                    showToast(
                        this@SinglePostScreen,
                        getString(R.string.add_to_default_collection_success_data),
                        R.color.colorPrimary,
                        R.drawable.ic_tick_circle
                    )
                    onResult(true)
                }
            }
        } else {
            showToast(
                this@SinglePostScreen,
                getString(R.string.noInternetConnection),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }
    }

    /**
     * Posts flagged isDefault are removed from the default collection directly. Any other post
     * first gets a confirmation dialog, and confirming removes it from all collections. In that
     * path onResult(false) is sent on a successful removal and also on cancel.
     */
    override fun removePostFromDefaultCollection(
        postDetails: PostDetails?,
        onResult: (Boolean) -> Unit
    ) {
        // Removal reuses the AddToCollectionRequest shape with collection id 0.
        val removeCollectionRequest = AddToCollectionRequest(
            Utils.getUserId(this),
            postDetails?.id, 0,
            Utils.getDeviceInfo(this)
        )
        if (isNetworkConnected(this@SinglePostScreen) != ConnectivityMode.NONE
        ) {
            if (postDetails != null && postDetails.isDefault) {
                viewModel.removePostFromCollection(
                    this@SinglePostScreen,
                    removeCollectionRequest
                ) { data ->
                    if (data != null && data.status) {
                        showToast(
                            this@SinglePostScreen,
                            getString(R.string.remove_to_default_collection_success_data),
                            R.color.colorPrimary,
                            R.drawable.ic_tick_circle
                        )
                        onResult(true)
                    }

                }
            } else {
                val dialogTitle = getString(R.string.post_remove_from_collection_dialog_title)
                val dialogMessage = getString(R.string.post_remove_from_collection_dialog_content)
                val buttonTextFirst = getString(R.string.remove)
                val buttonTextSecond = getString(R.string.cancel)
                var deleteDialog =
                    Utils.showImgDialog(
                        this@SinglePostScreen,
                        R.drawable.ic_request,
                        dialogTitle, dialogMessage, buttonTextFirst, buttonTextSecond
                    )
                val alertDialog: androidx.appcompat.app.AlertDialog =
                    androidx.appcompat.app.AlertDialog.Builder(this@SinglePostScreen)
                        .setView(deleteDialog).show()
                alertDialog.window?.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
                alertDialog.setCancelable(false)
                deleteDialog.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
                    // The third argument is sent as false in the remove-from-all request.
                    val deletePostFrmAllCollection =
                        RemoveFromAllCollectionParam(
                            Utils.getUserId(this@SinglePostScreen),
                            postDetails?.id,
                            false,
                            Utils.getDeviceInfo(this@SinglePostScreen)
                        )
                    viewModel.removePostFromAllCollection(
                        this@SinglePostScreen,
                        deletePostFrmAllCollection
                    ) { data ->
                        if (data != null && data.status) {
                            showToast(
                                this@SinglePostScreen,
                                getString(R.string.post_delete_collection_message),
                                R.color.colorPrimary,
                                R.drawable.ic_tick_circle
                            )
                            alertDialog.dismiss()
                            onResult(false)
                        }
                    }
                }
                deleteDialog.findViewById<Button>(R.id.buttonSecond).setOnClickListener {
                    alertDialog.dismiss()
                    onResult(false)
                }
            }
        } else {
            showToast(
                this@SinglePostScreen,
                getString(R.string.noInternetConnection),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }
    }

    /**
     * Opens a new instance of this screen for the original post behind a repost, keyed by the
     * repost details' id.
     */
    override fun onRepostClick(repostInfo: RepostInfo) {
        val intent = Intent(this, SinglePostScreen::class.java)
        intent.putExtra(SINGLE_POST_DETAILS, repostInfo.repostDetails?.id)
        startActivity(intent)
    }

    /**
     * Pauses playback while the comments sheet is open; nothing here resumes it. The sheet's
     * result is forwarded only when it is non-null.
     */
    override fun onCommentClick(postDetails: PostDetails?, onResult: (Long) -> Unit) {
        audioPlayer?.pause()

        val postCommentFragment =
            PostCommentFragment(postDetails,) { postResponse->
                postResponse?.let {
                    onResult(it)
                }
            }
        postCommentFragment.arguments = Bundle()
        postCommentFragment.show(supportFragmentManager, postCommentFragment.tag)
    }

    /**
     * Home finishes the activity and still falls through to the superclass handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Plays only when the post has at least one URL, always the first one, from position 0. Video
     * posts also get the player view to render into, while audio posts pass null. The indicator is
     * then shown with volume ON.
     */
    fun initAudioPost() {
        if (postDetails.value?.url != null && !postDetails.value?.url!!.isNullOrEmpty()) {
            audioPlayer = AudioPlayer()
            audioPlayer!!.play(
                this@SinglePostScreen,
                postDetails.value?.url?.get(0), 0,
                binding.ilPostLayout.pbDataLoader, binding.ilPostLayout.laoAudioPost,
                if (postDetails.value?.type == PostTypes.VIDEO.ordinal) binding.ilPostLayout.exoplayerVideoPost else null
            )
            volumeControl = binding.ilPostLayout.imgPlayPauseIndicator
            volumeControl?.visibility = View.VISIBLE
            setVolumeControl(VolumeState.ON)
        }
    }

    /**
     * Keeps volume and audio focus together: turning the sound on requests focus, turning it off
     * releases it. While volumeState is null neither branch runs.
     */
    private fun toggleVolume() {
        if (volumeState == VolumeState.OFF) {
            audioFocusManager.requestAudioFocus()
            setVolumeControl(VolumeState.ON)

        } else if (volumeState == VolumeState.ON) {
            audioFocusManager.releaseAudioFocus()
            setVolumeControl(VolumeState.OFF)
        }
    }

    /**
     * Records the new state before animating, because animateVolumeControl picks its icon from
     * volumeState.
     */
    private fun setVolumeControl(state: VolumeState) {
        volumeState = state
        if (state == VolumeState.OFF) {
            audioPlayer?.volumeOff()
            animateVolumeControl()
        } else if (state == VolumeState.ON) {
            audioPlayer?.volumeOn()
            animateVolumeControl()
        }
    }

    /**
     * The first tap when no player exists starts playback; every later tap toggles the volume.
     */
    private val audioViewClickListener = View.OnClickListener {
        if (audioPlayer != null) {
            toggleVolume()
        } else {
            initAudioPost()
        }
    }

    /**
     * Shows the icon for the current state, then fades it out. Example: alpha jumps to 1, stays
     * 1000 ms, then drops to 0 over 600 ms. Cancelling the running animation first restarts the
     * fade on quick repeated taps.
     */
    private fun animateVolumeControl() {
        if (volumeControl != null) {
            volumeControl?.bringToFront()
            if (volumeState == VolumeState.OFF) {
                Glide.with(this).load(R.drawable.ic_volume_off).into(volumeControl!!)
            } else if (volumeState == VolumeState.ON) {
                Glide.with(this).load(R.drawable.ic_volume_on).into(volumeControl!!)
            }
            volumeControl?.animate()?.cancel()
            volumeControl?.alpha = 1f
            volumeControl?.animate()?.alpha(0f)?.setDuration(600)
                ?.setStartDelay(1000)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the player before releasing focus so playback does not continue without focus.
        audioPlayer?.stop()
        audioFocusManager.releaseAudioFocus()
    }

    override fun onPause() {
        super.onPause()
        // Pauses any player, and releases focus only when a player exists, so a post without media
        // never touches audio focus.
        audioPlayer?.pause()
        if (audioPlayer != null) {
            audioFocusManager.releaseAudioFocus()
        }
    }

    override fun onResume() {
        super.onResume()
        // Resumes the player and requests focus again only if a player was created.
        audioPlayer?.resume()
        if (audioPlayer != null) {
            audioFocusManager.requestAudioFocus()
        }
    }

    /**
     * Opens the channel picker. The current selection, when given, goes in as a Serializable
     * argument under "selected_channel_info", and the picker's result pair is forwarded unchanged.
     */
    private fun openChannelDialog(
        v: Button,
        selectedChannel: AddPostChannelInfo?,
        result: (Pair<AddPostChannelInfo?, String?>) -> Unit
    ) {
        val channelDialog =
            ChannelDialogFragment { data ->
                result(data)
            }
        if (selectedChannel != null) {
            val data = Bundle()
            data.putSerializable("selected_channel_info", selectedChannel)
            channelDialog.arguments = data
        }
        channelDialog.show(supportFragmentManager, channelDialog.tag)
    }

    /**
     * Shows a searchable list of category names. An empty list gets only a toast. The search box
     * filters the adapter, so a clicked row is resolved by its text rather than its position.
     */
    private fun openCategoryDialog(
        postDetails: PostDetails?,
        v: Button,
        itemList: MutableList<Category>,
        result: (Category) -> Unit
    ) {

        if (itemList.isNullOrEmpty()) {
            Toast.makeText(this, getString(R.string.empty_post_category_message), Toast.LENGTH_SHORT)
                .show()
        } else {
            // dialog is assigned only after the listeners are built; the listeners read this
            // variable when clicked, by which time it holds the shown dialog.
            var dialog: AlertDialog? = null
            var arrayAdapter: ArrayAdapter<String>
            lateinit var selectedCategory: Category
            lateinit var selectedCategoryList: MutableList<Category>
            val categoryNames = itemList.map { it.name }
            // Preselects the post's current category by id when one matches; otherwise
            // selectedCategory stays unset until a row is clicked.
            selectedCategoryList = itemList.filter { category ->
                category.id == postDetails?.category?.toLong()
            }.toMutableList()
            if (selectedCategoryList.isNotEmpty()) {
                selectedCategory = selectedCategoryList[0]
            }
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            val view = layoutInflater.inflate(R.layout.post_category_row, null)
            val close = view.findViewById<ImageView>(R.id.imgCloseDialogue)
            val searchView = view.findViewById<SearchView>(R.id.svSearchCategory)
            val listView = view.findViewById<ListView>(R.id.listView)
            arrayAdapter =
                ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, categoryNames)
            listView.adapter = arrayAdapter
            arrayAdapter.notifyDataSetChanged()
            builder.setView(view)
            listView.onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    val category = (view as TextView).text.toString()
                    v.text = category
                    // The name is matched back to the first Category with that name, so with
                    // duplicate names the first one wins. A clicked name always comes from
                    // itemList, so at least one match exists.
                    val chooseCategoryFromList = mutableListOf<Category>()
                    for (item in itemList) {
                        if (item.name == category) {
                            chooseCategoryFromList.add(item)
                        }
                    }
                    selectedCategory = chooseCategoryFromList[0]
                    dialog?.dismiss()
                    // The dialog is dismissed before the result is reported, and the button text
                    // has already been set to the picked name.
                    result(selectedCategory)
                }
            searchView.setOnQueryTextListener(
                object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String): Boolean {
                        return true
                    }

                    override fun onQueryTextChange(newText: String): Boolean {
                        arrayAdapter.filter.filter(newText)
                        // Returning false leaves the default handling of the query change in
                        // place; the filter itself runs asynchronously on the adapter.
                        return false
                    }
                }
            )
            close.setOnClickListener {
                dialog?.dismiss()
            }
            dialog = builder.create()
            dialog?.show()
        }
    }
}
