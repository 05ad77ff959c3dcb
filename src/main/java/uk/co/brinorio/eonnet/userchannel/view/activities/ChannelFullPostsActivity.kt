/*
 * Shows a channel's posts full-screen in one vertical list. The list starts with the posts handed
 * over in the launching Intent's bundle and continues with more posts that
 * ChannelFullPostsViewModel pages in, starting from the id of the last handed-over post. onCreate
 * reads the bundle keys defined in the companion object, seeds the view model's primaryId and
 * subId, starts the fetch, and builds a ConcatAdapter that puts the handed-over posts ahead of the
 * paged ones. Acting as the PostLayoutItemClickedListener of both adapters, the activity routes
 * taps to profile, channel, media, like, comment, share, repost, edit, delete, report and
 * collection flows; most of them check connectivity first and then call the view model with a
 * callback. The report, edit and repost flows each reassign the shared alertDialog and dialog
 * fields, so those fields only reach the most recent such dialog, and the lifecycle callbacks pass
 * pause, resume and release on to the post list.
 */
package uk.co.brinorio.eonnet.userchannel.view.activities

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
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
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import java.io.Serializable
import java.util.ArrayList
import kotlin.properties.Delegates
import org.jcodec.common.StringUtils
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudAudioActivity
import uk.co.brinorio.eonnet.databinding.ActivityChannelFullPostsBinding
import uk.co.brinorio.eonnet.databinding.EditPostDialogBinding
import uk.co.brinorio.eonnet.databinding.ReportDialogNewBinding
import uk.co.brinorio.eonnet.databinding.RepostDialogBinding
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.helpers.PostTypes
import uk.co.brinorio.eonnet.socialmodule.post.activities.SinglePostScreen
import uk.co.brinorio.eonnet.socialmodule.post.activities.VideoPostFullScreen
import uk.co.brinorio.eonnet.socialmodule.post.adapter.FullScreenMultipleImageAdapter
import uk.co.brinorio.eonnet.socialmodule.post.adapter.PostAdapter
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
import uk.co.brinorio.eonnet.userchannel.viewmodel.ChannelFullPostsViewModel
import uk.co.brinorio.eonnet.userprofile.view.activities.UserProfileActivity
import uk.co.brinorio.eonnet.userprofile.view.adapters.ProfileFullPostsAdapter
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.utils.Utils.Companion.getDeviceInfo
import uk.co.brinorio.eonnet.utils.Utils.Companion.getHashTags
import uk.co.brinorio.eonnet.utils.Utils.Companion.getUserId
import uk.co.brinorio.eonnet.utils.Utils.Companion.getUserName
import uk.co.brinorio.eonnet.utils.Utils.Companion.isNetworkConnected
import uk.co.brinorio.eonnet.utils.Utils.Companion.noInternet
import uk.co.brinorio.eonnet.utils.Utils.Companion.showImgDialog
import uk.co.brinorio.eonnet.utils.Utils.Companion.showLottieDialog
import uk.co.brinorio.eonnet.utils.Utils.Companion.showToast
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

/**
 * Implements PostLayoutItemClickedListener so that both adapters built in
 * initializePostRecyclerView report clicks back here with the PostDetails of the tapped row.
 */
class ChannelFullPostsActivity :AppCompatActivity(),PostLayoutItemClickedListener{
    lateinit var binding: ActivityChannelFullPostsBinding
    lateinit var viewModel: ChannelFullPostsViewModel
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    /**
     * Replaced in onCreate by the bundle's bundle_loadedPosts entry. If that entry is missing the
     * value becomes null and the follow-up fetch in onCreate is skipped.
     */
    private var loadedPostList: ArrayList<PostDetails>? = ArrayList()
    /**
     * Adapter index to scroll to when the screen opens. Delegates.notNull makes any read before
     * onCreate assigns it throw IllegalStateException.
     */
    var position by Delegates.notNull<Int>()
    /**
     * The builder and the dialog below are shared by the report, edit and repost flows, and each
     * flow overwrites both. Their close and cancel handlers dismiss whatever dialog the field
     * holds when the click happens, not necessarily the one they were built with.
     */
    private lateinit var alertDialog: AlertDialog.Builder
    internal lateinit var dialog: AlertDialog
    /**
     * Read from the literal bundle key "profileId", empty when absent, and passed to fetchPosts.
     */
    lateinit var userId : String
    /**
     * Post-type filter passed to fetchPosts; it defaults to "9" when the bundle has no
     * bundle_postTypes entry.
     */
    lateinit var postTypes : String

    /**
     * Everything after the logger view model is created runs inside one try. Any exception,
     * including one from a missing BUNDLE extra hitting the !!, is sent to sendExceptionLogs and
     * the remaining setup is skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the try so that the catch block can always reach it.
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_channel_full_posts)
            // The AndroidViewModelFactory hands the Application to the view model.
            // ViewModelProvider returns the same instance for this activity across configuration
            // changes.
            viewModel = ViewModelProvider(
                this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            ).get(ChannelFullPostsViewModel::class.java)
            binding.viewModel = viewModel
            // With a lifecycle owner set, the layout's bindings to viewModel LiveData update while
            // the activity is active.
            binding.lifecycleOwner = this
            val args = intent.getBundleExtra(BUNDLE)!!
            loadedPostList =
                args.getSerializable(bundle_loadedPosts) as ArrayList<PostDetails>?
            position = args.getInt(bundle_position, 0)
            // primaryId and subId are set on the view model before the fetch below is started.
            viewModel.primaryId = args.getLong(bundle_primaryId)
            viewModel.subId = args.getLong(bundle_subId)
            userId = args.getString("profileId", "")
            postTypes =args.getString(bundle_postTypes,"9")
            // Passes the id of the last handed-over post to fetchPosts; for a list of three posts
            // that is it[2].id.
            loadedPostList?.let {
                viewModel.fetchPosts(this,userId,it[it.size - 1].id,postTypes)
            }
            // Built after the fetch has started. LiveData delivers its latest value to a new
            // observer, so a page that arrives earlier still reaches the adapter.
            initializePostRecyclerView()
            binding.channelFullPostsTopBar.txtHeading.text =
                getString(R.string.channel_full_post_screen_title)
            binding.channelFullPostsTopBar.imgBackButton.setOnClickListener {
                onBackPressed()
            }
        } catch (i: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, i)
        }
    }

    /**
     * Sets up the list only when isNetworkConnected reports a mode other than NONE. Otherwise
     * noInternet is called and the list is left without an adapter or layout manager.
     */
    private fun initializePostRecyclerView() {
        if (Utils.isNetworkConnected(this) != ConnectivityMode.NONE) {
            binding.rvProfileFullPostScreen.layoutManager = LinearLayoutManager(this)
            val profilePostsAdapter = ProfileFullPostsAdapter(this, loadedPostList!!, this)
            val singlePostAdapter = PostAdapter(this,this)
            // ConcatAdapter shows every item of the first adapter before any item of the second.
            // The handed-over posts therefore sit at positions 0 to n-1 with the paged posts after
            // them, so position indexes the handed-over list.
            val concatAdapter = ConcatAdapter(profilePostsAdapter, singlePostAdapter)
            binding.rvProfileFullPostScreen.adapter = concatAdapter
            binding.rvProfileFullPostScreen.playAudio(false)
            // Opens on the tapped post; for example, position 2 with five handed-over posts
            // scrolls to the third one.
            binding.rvProfileFullPostScreen.scrollToPosition(position)
            // Each new paged list emitted by the view model goes to the second adapter through
            // submitList; the first adapter is not touched here.
            viewModel.channelFullPostsPagedList.observe(this) {
                singlePostAdapter.submitList(it)
            }

        } else {
            noInternet(this)
        }

    }



    /**
     * Dispatches on the id of the tapped view, using the post that row belongs to. Ids not listed
     * do nothing, and any exception thrown inside a branch goes to the exception logger instead of
     * crashing.
     */
    override fun onViewClick(view: View?, postDetails: PostDetails?) {
        try {
            when (view?.id) {

                // The profile image and the user name (txtPostUserName below) both open
                // UserProfileActivity with the author id as a string. A null author gives Kotlin's
                // "null" string.
                R.id.circleImgProfileImage -> {
                    val iUserProfile =
                        Intent(this, UserProfileActivity::class.java)
                    iUserProfile.putExtra("profileId", postDetails?.userDetails?.userId.toString())
                    startActivity(iUserProfile)
                }

                // The owner of the post gets the edit/delete menu and anyone else gets the report
                // menu. Ownership compares the author id as a string with getUserId, with
                // ignoreCase false.
                R.id.imgPostMoreOption -> {


                    if (postDetails?.userDetails?.userId?.toString().equals(
                            getUserId(this@ChannelFullPostsActivity), false
                        )
                    ) {

                        // Menu items are matched back by title against this same list, so the
                        // order of R.array.POST_MORE_OPTIONS decides the action. Index 0 edits,
                        // index 1 deletes, and any further item does nothing.
                        val postMoreOptionsList = resources.getStringArray(R.array.POST_MORE_OPTIONS).toList()
                        val wrapper =
                            ContextThemeWrapper(this@ChannelFullPostsActivity, R.style.popupMenuStyle)
                        val popupMenu = PopupMenu(wrapper, view)

                        for (arr in postMoreOptionsList) {
                            popupMenu.menu.add(arr)
                        }
                        popupMenu.setOnMenuItemClickListener {
                            // Connectivity is checked again when an item is clicked, because the
                            // network may change while the menu is open.
                            if (isNetworkConnected(this@ChannelFullPostsActivity) != ConnectivityMode.NONE) {

                                when {
                                    it.title == postMoreOptionsList[0] -> {

                                        performEditPost(postDetails)

                                    }
                                    it.title == postMoreOptionsList[1] -> {
                                        // Once deletePost reports back, the activity finishes
                                        // without inspecting the response.
                                        performPostDeleteOperation(postDetails) {
                                            finish()
                                        }
                                    }
                                }
                            }
                            else {
                                showToast(this,getString(R.string.noInternetConnection),R.color.colorRed,R.drawable.ic_cross_icon)
                            }
                            // Returning true marks the menu click as handled.
                            true
                        }
                        popupMenu.show()
                    } else {
                        // Report menu: index 0 of R.array.POST_REPORT reports with type 2 and
                        // index 1 with type 0. performReportOperation uses that type both for the
                        // reason lookup and for the final report.
                        val reportItemList = resources.getStringArray(R.array.POST_REPORT).toList()
                        val wrapper =
                            ContextThemeWrapper(this@ChannelFullPostsActivity, R.style.popupMenuStyle)
                        val popupMenu = PopupMenu(wrapper, view)

                        for (arr in reportItemList) {
                            popupMenu.menu.add(arr)
                        }

                        popupMenu.setOnMenuItemClickListener {
                            if (isNetworkConnected(this@ChannelFullPostsActivity) != ConnectivityMode.NONE) {
                                when {
                                    it.title == reportItemList[0] -> {
                                        performReportOperation(2, postDetails)
                                    }
                                    it.title == reportItemList[1] -> {
                                        performReportOperation(0, postDetails)
                                    }
                                }
                            }
                            else {
                                showToast(this,getString(R.string.noInternetConnection),R.color.colorRed,R.drawable.ic_cross_icon)
                            }
                            true
                        }
                        popupMenu.show()
                    }


                }


                R.id.txtPostUserName -> {
                    val iUserProfile =
                        Intent(this, UserProfileActivity::class.java)
                    iUserProfile.putExtra("profileId", postDetails?.userDetails?.userId.toString())
                    startActivity(iUserProfile)
                }

                // Chooses the viewer by comparing the post type with PostTypes ordinals; any other
                // type does nothing.
                R.id.imgVideoZoom -> {

                    when (postDetails?.type) {
                        // Images open in a full-screen dialog with a horizontal pager over every
                        // url entry. Unlike onImgZoomClick, it starts on the first page and
                        // attaches no tab mediator.
                        PostTypes.IMAGE.ordinal -> {
                            val imageFullScreen = layoutInflater.inflate(
                                R.layout.img_post_fullscreen_dialog,
                                null
                            )
                            val mBuilder = Dialog(this, R.style.DialogTheme)
                            // requestWindowFeature has to come before setContentView, or Android
                            // throws.
                            mBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            mBuilder.setContentView(imageFullScreen)
                            val window = mBuilder.window
                            // Sizing the window to MATCH_PARENT after the content is set makes the
                            // dialog cover the whole screen.
                            window?.setLayout(
                                WindowManager.LayoutParams.MATCH_PARENT,
                                WindowManager.LayoutParams.MATCH_PARENT
                            )
                            val vpFullScreenMultipleImagesPreview =
                                imageFullScreen.findViewById<ViewPager2>(
                                    R.id.vpFullScreenMultipleImagePreview
                                )
                            vpFullScreenMultipleImagesPreview.orientation =
                                ViewPager2.ORIENTATION_HORIZONTAL
                            val fullScreenMultipleImageAdapter = FullScreenMultipleImageAdapter(
                                this,
                                postDetails.url
                            )
                            vpFullScreenMultipleImagesPreview.adapter =
                                fullScreenMultipleImageAdapter
                            mBuilder.show()
                            imageFullScreen.findViewById<ImageView>(R.id.imgFullScreenDialogClose)
                                .setOnClickListener {
                                    mBuilder.dismiss()
                                }
                        }
                        // Videos open VideoPostFullScreen with only the first url of the post.
                        PostTypes.VIDEO.ordinal -> {
                            val i = Intent(
                                this,
                                VideoPostFullScreen::class.java
                            )
                            i.putExtra("video_url", postDetails.url[0])
                            startActivity(i)
                        }
                        // Audio passes the whole PostDetails as an extra, together with the
                        // open_audio_player_from_post flag set to true.
                        PostTypes.AUDIO.ordinal -> {
                            val iCloudAudio = Intent(
                                this,
                                CloudAudioActivity::class.java
                            )
                            iCloudAudio.putExtra("audio_post_url", postDetails)
                            iCloudAudio.putExtra(
                                "open_audio_player_from_post",
                                true
                            )
                            startActivity(iCloudAudio)
                        }

                    }
                }

                R.id.txtLike ->{

                    // The list's pausePlayer is called before the likes sheet opens, and the
                    // sheet's close callback calls resumePlayer.
                    binding.rvProfileFullPostScreen.pausePlayer()
                    val postLikesFragment = PostLikesFragment(
                        postDetails
                    ) {
                        binding.rvProfileFullPostScreen.resumePlayer()
                    }
                    postLikesFragment.show(supportFragmentManager, postLikesFragment.tag)
                }

                // The user's own posts go straight to the system share chooser with shareUrl.
                // Everyone else's posts get a bottom sheet that offers either a repost or an
                // external share.
                R.id.imgSharePost -> {

                    if (postDetails?.userDetails?.userId == getUserId(this@ChannelFullPostsActivity).toLong()) {

                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        shareIntent.putExtra(
                            Intent.EXTRA_SUBJECT,
                            getString(R.string.share_externally)
                        )
                        shareIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            postDetails.shareUrl

                        )
                        startActivity(
                            Intent.createChooser(
                                shareIntent,
                                getString(R.string.share_externally)
                            )
                        )
                        // Leaves onViewClick so that the repost sheet below is never shown for the
                        // user's own post.
                        return
                    }

                    val view: View = layoutInflater.inflate(R.layout.post_share_options, null)
                    val dialog = BottomSheetDialog(this, R.style.RoundCornerBottomSheetDialogStyle)
                    dialog.setContentView(view)
                    dialog.show()
                    val repostTextView = view.findViewById<TextView>(R.id.txtRepostOption)
                    val shareExtTextView = view.findViewById<TextView>(R.id.txtExternalShare)

                    // Both sheet options dismiss the sheet first, then either open the repost
                    // dialog or launch the same chooser as above.
                    repostTextView.setOnClickListener {
                        dialog.dismiss()
                        performRepost(postDetails)
                    }

                    shareExtTextView.setOnClickListener {
                        dialog.dismiss()
                        val shareIntent = Intent(Intent.ACTION_SEND)
                        shareIntent.type = "text/plain"
                        shareIntent.putExtra(
                            Intent.EXTRA_SUBJECT,
                            getString(R.string.share_externally)
                        )
                        shareIntent.putExtra(
                            Intent.EXTRA_TEXT,
                            postDetails?.shareUrl

                        )
                        startActivity(
                            Intent.createChooser(
                                shareIntent,
                                getString(R.string.share_externally)
                            )
                        )
                    }

                }

                // Opens ChannelActivity with a bundle holding the first channel's primary and sub
                // ids and the author id. Each key is added only when its value is present, so a
                // post without user details sends no profileId.
                R.id.cvPostChannel ->{

                    val iChannel = Intent(
                        this, ChannelActivity::class.java
                    )


                    val bundle = Bundle()
                    val primaryId = postDetails?.channel?.get(0)?.primaryId
                    if (primaryId != null) {
                        bundle.putLong("channel_primary_id", primaryId)
                    }
                    postDetails?.channel?.get(0)?.let {
                        bundle.putLong("channel_sub_id", it.subId)
                    }
                    postDetails?.userDetails?.let {
                        bundle.putLong("profileId", it.userId)
                    }
                    iChannel.putExtra(
                        "channel_Info_Bundle", bundle
                    )
                    startActivity(iChannel)
                }


            }
        } catch (i: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, i)
        }
    }

    /**
     * Shows the report dialog straight away, then asks the view model for the reasons of the given
     * type. ReportReasonsLoadedListener receives the still-empty reportsList together with the
     * dialog's send button, reason list, loader, type and post.
     */
    private fun performReportOperation(reportType: Int, postDetails: PostDetails?) {

        alertDialog = AlertDialog.Builder(this)

        alertDialog.apply {

            val binding: ReportDialogNewBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(this@ChannelFullPostsActivity),
                    R.layout.report_dialog_new,
                    null,
                    false
                )

            val rvReportReason = binding.rvReportReasonList
            val sendButton: Button = binding.btSendReport
            val pbLoader = binding.pbReportLoader
            val cancelButton = binding.btCancel
            setView(binding.root)

            val reportsList = ArrayList<ReportReasonResponseData>()

            // create and show run before the reason request, so the dialog is already visible
            // while reasons load. The result is stored in the shared dialog field, which the
            // cancel button dismisses.
            dialog = create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()

            viewModel.getReportReasonsList(
                this@ChannelFullPostsActivity,
                reportType,
                ReportReasonsLoadedListener(reportsList, this@ChannelFullPostsActivity, sendButton, rvReportReason, pbLoader, reportType, postDetails)
            )


            cancelButton.setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    /**
     * Sends one chosen reason with its description through the view model. The current user id is
     * added here, and ReportActionListener receives the loader and this activity.
     */
    fun reportAction(
        reportAction: ReportReasonResponseData,
        reportType: Int,
        reasonDesc: String,
        pbLoader: ProgressBar

    ) {
        viewModel.reportAction(
            this, reportAction, reportType, getUserId(
                this
            ), reasonDesc, ReportActionListener(pbLoader, this)
        )

    }

    /**
     * Opens the edit dialog prefilled from the post. updateCategoryChannel acts as a change
     * signal: edits to privacy, category, channel or caption set it to true, and its observer
     * re-derives whether the edit button is enabled by comparing the dialog's state with the
     * original post.
     */
    private fun performEditPost(postDetails: PostDetails?) {
        // Starts as false. The observer added later therefore runs once when attached, which sets
        // the button state before any edit is made.
        val updateCategoryChannel = MutableLiveData(false)

        alertDialog = AlertDialog.Builder(this)

        alertDialog.apply {

            val editPostDialog: EditPostDialogBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(this@ChannelFullPostsActivity),
                    R.layout.edit_post_dialog,
                    null,
                    false
                )
            setView(editPostDialog.root)
            editPostDialog.postDetails = postDetails


            val privacyArr = resources.getStringArray(R.array.privacyList)
            val categoryList = viewModel.categoryRepository.getCategories()
            // With no match, no category is preselected.
            var selectedCategory: Category? =
                categoryList?.filter { it.id == postDetails?.category?.toLong() }
                    ?.firstOrNull()


            // Only the category button is prefilled here; the privacy button is set after the
            // dialog is shown.
            selectedCategory?.let {
                editPostDialog.btEditPostCategorySelect.setText(it.name)
            }

            dialog = create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()

            // Privacy is stored as a numeric string that indexes R.array.privacyList; for example,
            // privacy "1" shows privacyArr[1].
            editPostDialog.btnEditPostPrivacy.setText(
                privacyArr[Integer.parseInt(
                    postDetails?.privacy ?: null
                )]
            )

            editPostDialog.btnEditPostPrivacy.setOnClickListener {
                val wrapper =
                    ContextThemeWrapper(this@ChannelFullPostsActivity, R.style.popupMenuStyle)
                val postMenu = PopupMenu(wrapper, editPostDialog.btnEditPostPrivacy)

                // Only the first three privacy labels are offered. The chosen title is capitalised
                // onto the button, and both the observer and the submit map that text back to an
                // index with privacyArr.indexOf.
                postMenu.menu.add(privacyArr[0])
                postMenu.menu.add(privacyArr[1])
                postMenu.menu.add(privacyArr[2])



                postMenu.setOnMenuItemClickListener {


                    editPostDialog.btnEditPostPrivacy.text =
                        StringUtils.capitalize(it.title.toString())
                    updateCategoryChannel.value = true
                    true
                }
                postMenu.show()


            }

            // The category picker gets the whole category list. Its result replaces
            // selectedCategory, which both the observer and the submit read.
            editPostDialog.btEditPostCategorySelect.setOnClickListener {
                openCategoryDialog(postDetails,
                    it as Button,
                    categoryList as MutableList<Category>
                ) {
                    selectedCategory = it
                    updateCategoryChannel.value = true
                }


            }

            // Starts from the post's first channel and is replaced by the channel picker's result;
            // both the observer and the submit read it.
            var channelInfo: AddPostChannelInfo?=null


            postDetails?.channel?.get(0)?.channelName?.let {
                editPostDialog.btEditPostChannelsSelect.setText(
                    it,
                )
            }
            // Reposts keep their channel: the channel button is hidden, so channelInfo stays at
            // the original post's channel.
            if (postDetails?.isRepost == true) {
                editPostDialog.btEditPostChannelsSelect.visibility = View.GONE
            }

            // Reading channel[0] requires a non-null post to have at least one channel.
            postDetails?.let {
                channelInfo = AddPostChannelInfo(
                    it.channel[0].primaryId,
                    it.channel[0].subId
                )
            }

            editPostDialog.btEditPostChannelsSelect.setOnClickListener { view ->
                if (postDetails != null) {
                    // Passes a fresh AddPostChannelInfo built from the current selection. In the
                    // result, first is the new channel info and second is the name shown on the
                    // button.
                    openChannelDialog(
                        view as Button,
                        AddPostChannelInfo(channelInfo?.primaryChannelId, channelInfo?.subChannelId)
                    ) {
                        view.setText(
                            it.second,
                        )
                        channelInfo = it.first
                        updateCategoryChannel.value = true
                    }
                }
            }

            editPostDialog.imgCloseDialog.setOnClickListener {
                dialog.dismiss()
            }

            // The edit button stays enabled only while something differs from the original post
            updateCategoryChannel.observe(this@ChannelFullPostsActivity) {
                // The button is disabled only when privacy index, caption, category id string and
                // both channel ids all match the original. For example, changing just the privacy
                // from index 0 to 1 fails the first check and enables the button. A null post
                // always leaves the button enabled.
                var enabled = true
                if (postDetails != null &&
                    postDetails.privacy?.toInt() == privacyArr.indexOf(editPostDialog.btnEditPostPrivacy.text) &&
                    postDetails.caption == editPostDialog.etEditPost.text.toString()
                ) {
                    // Category is compared as a string, so when no category is selected the
                    // right-hand side is "null".
                    if (postDetails.category == selectedCategory?.id.toString() &&
                        channelInfo?.primaryChannelId == postDetails.channel[0].primaryId &&
                        channelInfo?.subChannelId == postDetails.channel[0].subId
                    ) {
                        enabled = false
                    }
                }
                editPostDialog.btEditPost.isEnabled = enabled
            }

            // Every caption keystroke re-runs the enabled check in the observer.
            editPostDialog.etEditPost.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?, start: Int, before: Int, count: Int
                ) {
                    updateCategoryChannel.value = true
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            val gson = Gson()
            // Builds the request from the dialog's current state. If channelInfo is still null, it
            // falls back to the post's first channel.
            editPostDialog.btEditPost.setOnClickListener {

                if (channelInfo == null) {
                    channelInfo = AddPostChannelInfo(
                        postDetails?.channel?.get(0)?.primaryId,
                        postDetails?.channel?.get(0)?.subId
                    )
                }

                // Gson sends channelInfo as a one-element JSON array. Privacy is the index of the
                // button's label, category is the selected id as a string ("null" when nothing is
                // selected), and hashtags come from getHashTags on the caption.
                val editPostRequestParams = EditPostReqParams(
                    getUserId(this@ChannelFullPostsActivity),
                    postDetails?.id,
                    editPostDialog.etEditPost.text.toString().trim(),
                    // captions longer than four lines are posted on a plain white background
                    if (editPostDialog.etEditPost.lineCount > 4) "#ffffff" else postDetails?.background,
                    privacyArr.indexOf(editPostDialog.btnEditPostPrivacy.text),
                    selectedCategory?.id.toString(),
                    getHashTags(editPostDialog.etEditPost.text.toString()),
                    gson.toJson(mutableListOf(channelInfo)),
                    getDeviceInfo(
                        this@ChannelFullPostsActivity
                    )
                )

                // The dialog closes only when a result comes back. With no connection,
                // performEditPostOperation shows a toast and the dialog stays open.
                performEditPostOperation(editPostRequestParams) {
                    dialog.dismiss()
                }
            }

            // This second caption watcher only warns. Once the character count reaches
            // R.integer.textPostMaxWordLength, each further change shows the limit toast, and the
            // text is not shortened.
            editPostDialog.etEditPost.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence, start: Int, before: Int, count: Int
                ) {
                    if (s.length >= resources.getInteger(R.integer.textPostMaxWordLength)) {
                        showToast(
                            this@ChannelFullPostsActivity, getString(R.string.maximum_limit),
                            R.color.colorRed, R.drawable.ic_cross_icon
                        )
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    /**
     * Shows a repost dialog with a preview of the post wrapped in RepostInfo, the current user's
     * capitalised name, and privacy defaulting to privacyArr[0]. The repost button sends
     * RepostRequestParams through performRepostOperation.
     */
    private fun performRepost(postDetails: PostDetails?) {
        alertDialog = AlertDialog.Builder(this)
        alertDialog.apply {
            val repostDialog: RepostDialogBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(this@ChannelFullPostsActivity),
                    R.layout.repost_dialog,
                    null,
                    false
                )
            setView(repostDialog.root)
            // url and thumbnail are copied without their null entries, and fontId falls back to 0
            // when absent.
            repostDialog.repostDetails = RepostInfo(
                userDetails = postDetails?.userDetails,
                repostDetails = RepostDetails(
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
            )
            repostDialog.txtUsername.text =
                StringUtils.capitalize(getUserName(this@ChannelFullPostsActivity))
            val privacyArr = resources.getStringArray(R.array.privacyList)
            repostDialog.btnRepostPrivacy.setText(privacyArr[0])

            dialog = create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.show()
            repostDialog.btnRepostPrivacy.setOnClickListener {
                val wrapper =
                    ContextThemeWrapper(this@ChannelFullPostsActivity, R.style.popupMenuStyle)
                val postMenu = PopupMenu(wrapper, repostDialog.btnRepostPrivacy)
                postMenu.menu.add(privacyArr[0])
                postMenu.menu.add(privacyArr[1])
                postMenu.menu.add(privacyArr[2])
                postMenu.setOnMenuItemClickListener {
                    repostDialog.btnRepostPrivacy.text = StringUtils.capitalize(it.title.toString())
                    true
                }
                postMenu.show()
            }

            repostDialog.imgCloseDialog.setOnClickListener {
                dialog.dismiss()
            }
            // The repost dialog is not closed in this handler; RepostSuccessListener receives the
            // result. Each tap builds and sends a new request.
            repostDialog.btRepost.setOnClickListener {
                // The arguments are, in order: the user id as Long, the original post id, the
                // trimmed caption, the privacy index from the button label, the hashtags, the
                // original post's category, then "0" and the device info.
                val repostRequestParams = RepostRequestParams(
                    getUserId(this@ChannelFullPostsActivity).toLong(),
                    postDetails?.id,
                    repostDialog.etRepost.text.toString().trim(),
                    privacyArr.indexOf(repostDialog.btnRepostPrivacy.text),
                    getHashTags(repostDialog.etRepost.text.toString()),
                    postDetails?.category,
                    "0",
                    getDeviceInfo(
                        this@ChannelFullPostsActivity
                    )
                )
                performRepostOperation(repostRequestParams, RepostSuccessListener(this@ChannelFullPostsActivity))
            }

            // Applies the same length warning as the edit caption, comparing the character count
            // with textPostMaxWordLength.
            repostDialog.etRepost.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?, start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence, start: Int, before: Int, count: Int
                ) {
                    if (s.length >= resources.getInteger(R.integer.textPostMaxWordLength)) {
                        showToast(
                            this@ChannelFullPostsActivity, getString(R.string.maximum_limit),
                            R.color.colorRed,
                            R.drawable.ic_cross_icon
                        )
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    /**
     * Builds the request first. When online, it shows a confirmation in which only the first
     * button calls deletePost, and deletePost's reply dismisses the confirmation before onResult
     * runs. When offline, it only shows a toast.
     */
    private fun performPostDeleteOperation(
        postDetails: PostDetails?,
        onResult: (DeletePostResponse?) -> Unit
    ) {

        val deletePostReqParams = DeletePostParams(
            getUserId(this), postId = postDetails?.id, deviceInfo = getDeviceInfo(this)
        )

        if (isNetworkConnected(this) != ConnectivityMode.NONE) {

            val dialogView = showLottieDialog(
                this,
                R.raw.deletepost,
                getString(R.string.delete_post_title),
                getString(R.string.delete_post_content),
                getString(R.string.delete),
                getString(R.string.cancel)
            )
            val mDialog = androidx.appcompat.app.AlertDialog.Builder(this).setView(dialogView).show()
            mDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
            // Not cancelable, so back presses and outside taps cannot close it; only its two
            // buttons can.
            mDialog.setCancelable(false)

            val mOkBtn: Button = dialogView.findViewById(R.id.buttonFirst)
            val cancelBtn: Button = dialogView.findViewById(R.id.buttonSecond)

            mOkBtn.setOnClickListener {
                viewModel.deletePost(this, deletePostReqParams) {
                    mDialog.dismiss()
                    onResult(it)
                }
            }
            cancelBtn.setOnClickListener {
                mDialog.dismiss()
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
     * Hands onResult to RepostOperationListener together with this activity. When offline it only
     * shows a toast and never calls onResult.
     */
    fun performRepostOperation(
        repostRequestParams: RepostRequestParams,
        onResult: (RepostResponse) -> Unit
    ) {
        if (isNetworkConnected(this) != ConnectivityMode.NONE) {
            viewModel.repost(this, repostRequestParams, RepostOperationListener(onResult, this))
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
     * When offline it only shows a toast and never calls onResult, so a caller that dismisses its
     * dialog in onResult keeps it open.
     */
    fun performEditPostOperation(
        editPostReqParams: EditPostReqParams,
        onResult: (EditPostResponse?) -> Unit
    ) {
        if (isNetworkConnected(this) != ConnectivityMode.NONE) {
            viewModel.editPost(this,editPostReqParams) {
                onResult(it)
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
     * Uses the same full-screen dialog as the image zoom in onViewClick, but opens on the tapped
     * image index and adds a tab indicator. A null post does nothing.
     */
    override fun onImgZoomClick(index: Int, postDetails: PostDetails?) {
        if (postDetails != null) {

            val imageFullScreen = layoutInflater.inflate(R.layout.img_post_fullscreen_dialog, null)
            val mBuilder = Dialog(this, R.style.DialogTheme)
            mBuilder.requestWindowFeature(Window.FEATURE_NO_TITLE)
            mBuilder.setContentView(imageFullScreen)
            val window = mBuilder.window
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT
            )
            val tabLayoutFullScreenImages =
                imageFullScreen.findViewById<TabLayout>(R.id.tabLayoutFullScreenImages)
            val vpFullScreenMultipleImagesPreview =
                imageFullScreen.findViewById<ViewPager2>(
                    R.id.vpFullScreenMultipleImagePreview
                )
            vpFullScreenMultipleImagesPreview.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            val fullScreenMultipleImageAdapter = FullScreenMultipleImageAdapter(
                this, postDetails.url
            )
            vpFullScreenMultipleImagesPreview.adapter = fullScreenMultipleImageAdapter
            // Set after the adapter is attached; for example, index 2 with three urls opens on the
            // last image.
            vpFullScreenMultipleImagesPreview.currentItem = index
            // The tabs carry no text; the mediator only keeps one tab per page in sync with the
            // pager.
            TabLayoutMediator(
                tabLayoutFullScreenImages,
                vpFullScreenMultipleImagesPreview
            ) { tab, i -> }.attach()
            // With fewer than two urls the tabs are hidden, so a single image shows no indicator.
            if (postDetails.url.size < 2) {
                tabLayoutFullScreenImages.visibility = View.GONE
            }

            mBuilder.show()
            imageFullScreen.findViewById<ImageView>(R.id.imgFullScreenDialogClose)
                .setOnClickListener {
                    mBuilder.dismiss()
                }
        }
    }

    /**
     * Sends a like or unlike for the post id as a string. onResult receives only the response's
     * data and is skipped when the response is null.
     */
    override fun onLikeClicked(
        view: View, isLiked: Boolean, postDetails: PostDetails?,onResult :(PostLikeActionResponseData)->Unit
    ) {
        if (isNetworkConnected(this@ChannelFullPostsActivity) != ConnectivityMode.NONE) {
            viewModel.performLikeAction(
                this@ChannelFullPostsActivity,
                isLiked,
                postDetails?.id.toString()
            ) {
                it?.let { response -> onResult(response.data) }
            }
        }
        else
        {
            showToast(
                this@ChannelFullPostsActivity,
                getString(R.string.noInternetConnection),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }
    }

    /**
     * CollectionFragment's result is passed unchanged to the adapter's callback.
     */
    override fun onCollectionLongClick(postDetails: PostDetails?,onResult: (Boolean) -> Unit) {

        val collectionFragment = CollectionFragment(
            postDetails
        ) {
            onResult(it)
        }
        collectionFragment.show(supportFragmentManager, collectionFragment.tag)
    }

    /**
     * Adds the post with parentCollectionId 0. onResult gets true only when the response status is
     * true, so a null response counts as false.
     */
    override fun addPostToCollectionDefault(postDetails: PostDetails?,onResult: (Boolean) -> Unit) {

        val addToCollectionRequest = AddToCollectionRequest(
            userId = getUserId(
                this@ChannelFullPostsActivity
            ),
            postId = postDetails?.id,
            parentCollectionId = 0,
            deviceInfo = getDeviceInfo(this@ChannelFullPostsActivity)
        )

        if (isNetworkConnected(this@ChannelFullPostsActivity) != ConnectivityMode.NONE)
            viewModel.addToDefaultCollection(this@ChannelFullPostsActivity,addToCollectionRequest) {
                onResult(it?.status == true)
            }
        else {
            showToast(
                this@ChannelFullPostsActivity,
                getString(R.string.noInternetConnection),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }

    }

    /**
     * Has two paths. When isDefault is not true (false or null), the user must confirm, and the
     * post is removed from all collections through RemoveFromAllCollectionsListener. When it is
     * true, the post is removed directly using the request built below.
     */
    override fun removePostFromDefaultCollection(
        postDetails: PostDetails?,onResult: (Boolean) -> Unit
    ) {
        val addToCollectionRequest = AddToCollectionRequest(
            userId = getUserId(
                this@ChannelFullPostsActivity
            ),
            postId = postDetails?.id,
            parentCollectionId = 0,
            deviceInfo = getDeviceInfo(this@ChannelFullPostsActivity)
        )
        if (isNetworkConnected(this@ChannelFullPostsActivity) != ConnectivityMode.NONE) {
            if (postDetails?.isDefault != true) {
                val dialogView = showImgDialog(
                    this@ChannelFullPostsActivity,
                    R.drawable.ic_request,
                    getString(R.string.post_remove_from_collection_dialog_title),
                    getString(R.string.post_remove_from_collection_dialog_content),
                    getString(R.string.remove),
                    getString(R.string.cancel)
                )
                val mDialog = androidx.appcompat.app.AlertDialog.Builder(this).setView(dialogView).show()
                mDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
                mDialog.setCancelable(false)

                val mOkBtn: Button = dialogView.findViewById(R.id.buttonFirst)
                val cancelBtn: Button = dialogView.findViewById(R.id.buttonSecond)

                // RemoveFromAllCollectionsListener receives the confirmation dialog and onResult,
                // so it handles both closing the dialog and reporting back.
                mOkBtn.setOnClickListener {
                    val removeFromAllCollectionParam = RemoveFromAllCollectionParam(
                        getUserId(
                            this@ChannelFullPostsActivity
                        ),
                        postDetails?.id,
                        false,
                        getDeviceInfo(this@ChannelFullPostsActivity)
                    )
                    viewModel.removePostFromAllCollection(this@ChannelFullPostsActivity,removeFromAllCollectionParam,
                        RemoveFromAllCollectionsListener(mDialog, onResult, this@ChannelFullPostsActivity))

                }
                // Cancel closes the confirmation and reports false to the caller.
                cancelBtn.setOnClickListener {
                    mDialog.dismiss()
                    onResult(false)
                }
            } else {
                viewModel.removePostFromCollection(this,addToCollectionRequest, RemoveFromCollectionListener(onResult, this))
            }
        }
        else
        {
            showToast(
                this@ChannelFullPostsActivity,
                getString(R.string.noInternetConnection),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }

    }

    /**
     * Opens SinglePostScreen for the reposted post's id; when that id is null, a null extra is
     * passed.
     */
    override fun onRepostClick(repostInfo: RepostInfo) {

        val singlePostIntent = Intent(this, SinglePostScreen::class.java)
        singlePostIntent.putExtra(SinglePostScreen.SINGLE_POST_DETAILS, repostInfo.repostDetails?.id as Serializable?)
        startActivity(singlePostIntent)

    }

    /**
     * Calls pausePlayer while comments are open. The fragment's callback resumes the player and
     * forwards the new count only when it is not null.
     */
    override fun onCommentClick(postDetails: PostDetails?, onResult: (Long) -> Unit) {

        binding.rvProfileFullPostScreen.pausePlayer()
        val args = Bundle()
        val fragment = PostCommentFragment(
            postDetails
        ) {
            binding.rvProfileFullPostScreen.resumePlayer()
            it?.let { count -> onResult(count) }
        }
        fragment.arguments = args
        fragment.show(supportFragmentManager, fragment.tag)
    }

    /**
     * Keys the caller must use inside the BUNDLE extra; profileId is read with a literal key
     * instead.
     */
    companion object {
        const val BUNDLE = "BUNDLE"
        const val bundle_primaryId = "primaryId"
        const val bundle_subId = "subId"
        const val bundle_position = "position"
        const val bundle_loadedPosts = "loadedPosts"
        const val bundle_postTypes = "postTypes"
    }

    /**
     * Calls releasePlayer on the list after super.onDestroy; onPause and onResume below call
     * pausePlayer and resumePlayer to match.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.rvProfileFullPostScreen.releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        binding.rvProfileFullPostScreen.pausePlayer()
    }

    override fun onResume() {
        super.onResume()
        binding.rvProfileFullPostScreen.resumePlayer()
    }



    /**
     * Passes the current channel to the fragment as "selected_channel_info" when there is one; the
     * fragment's result pair goes to onResult unchanged.
     */
    private fun openChannelDialog(
        v: Button,
        channelInfo: AddPostChannelInfo?,
        onResult: (Pair<AddPostChannelInfo?, String?>) -> Unit
    ) {


        val channelDialog = ChannelDialogFragment { onResult(it) }
        channelInfo?.let {
            val bundle = Bundle()
            bundle.putSerializable("selected_channel_info", it)
            channelDialog.arguments = bundle
        }
        channelDialog.show(supportFragmentManager, channelDialog.tag)

    }

    /**
     * Shows a searchable list of category names, from which one pick calls onResult. An empty list
     * only shows a toast and returns without calling onResult.
     */
    private fun openCategoryDialog(
        postDetails: PostDetails?,
        v: Button,
        itemList: List<Category>,
        onResult: (Category) -> Unit
    ) {

        if (itemList.isEmpty()) {
            Toast.makeText(this, getString(R.string.empty_post_category_message), Toast.LENGTH_SHORT)
                .show()
            return
        }
        val list = itemList.map { category ->
            category.name
        }
        // Declared before the handlers so that the row click and the close button can dismiss the
        // dialog created at the end; they only run after create.
        var alertDialog: AlertDialog? = null

        // The post's category when itemList has it, else the first one; a row click replaces it.
        var selectedCategory =
            itemList.filter { it.id == postDetails?.category?.toLong() }.firstOrNull() ?: itemList[0]
        val builder = AlertDialog.Builder(this@ChannelFullPostsActivity)
        val rowList: View =
            layoutInflater.inflate(R.layout.post_category_row, null)
        val closeDialogue: ImageView = rowList.findViewById(R.id.imgCloseDialogue)
        val searchBox: SearchView = rowList.findViewById(R.id.svSearchCategory)
        val listView: ListView = rowList.findViewById(R.id.listView)
        val adapter = ArrayAdapter(
            this@ChannelFullPostsActivity,
            android.R.layout.simple_list_item_1,
            list
        )
        listView.adapter = adapter
        adapter.notifyDataSetChanged()


        builder.setView(rowList)
        // The clicked row's text is matched back to a category by name, so with duplicate names
        // the first match wins. Matching by name instead of the row index keeps working after the
        // search filter changes row positions.
        listView.setOnItemClickListener { adapterView, view, i, l ->
            val categoryName = (view as TextView).text as String
            v.text = categoryName
            selectedCategory = itemList.filter { it.name == categoryName }[0]
            alertDialog?.dismiss()
            onResult(selectedCategory)
        }
        searchBox.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // ArrayAdapter's filter keeps names whose whole text or any word starts with the
                // query, ignoring case. Returning false leaves SearchView's default handling in
                // place.
                adapter.filter.filter(newText)
                return false
            }
        })

        closeDialogue.setOnClickListener {
            alertDialog?.dismiss()
        }

        alertDialog = builder.create()
        alertDialog?.show()
    }

}
