/*
 * Shows a user's profile posts in one vertical list: posts handed over in the intent bundle come
 * first, then further pages that the view model loads from the last handed-over post's id onward.
 * The activity is the click listener for every row, so taps on avatars, media, likes, option
 * menus, share buttons and channels all arrive here. Each of these opens a dialog, starts another
 * activity or calls the view model. Successful edit, delete and repost calls set isPostListUpdate,
 * which finish() reports to the caller as RESULT_OK. Pull-to-refresh drops the handed-over posts
 * and rebuilds the adapters. The lifecycle callbacks pause, resume and release the list's media
 * player.
 */
package uk.co.brinorio.eonnet.userprofile.view.activities

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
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
import kotlin.properties.Delegates
import org.jcodec.common.StringUtils
import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudAudioActivity
import uk.co.brinorio.eonnet.databinding.ActivityProfileFullPostsDisplayBinding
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
import uk.co.brinorio.eonnet.socialmodule.post.model.PostLikeActionResponse
import uk.co.brinorio.eonnet.socialmodule.post.model.PostLikeActionResponseData
import uk.co.brinorio.eonnet.socialmodule.post.model.RemoveFromAllCollectionParam
import uk.co.brinorio.eonnet.socialmodule.post.model.ReportReasonResponseData
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostDetails
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostInfo
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostRequestParams
import uk.co.brinorio.eonnet.socialmodule.post.model.RepostResponse
import uk.co.brinorio.eonnet.userchannel.view.activities.ChannelActivity
import uk.co.brinorio.eonnet.userprofile.view.adapters.ProfileFullPostsAdapter
import uk.co.brinorio.eonnet.userprofile.viewmodel.UserProfileFullPostsViewModel
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

/**
 * Both adapters built in initializePostRecyclerView receive this activity as their
 * PostLayoutItemClickedListener, so every row interaction is handled by the overrides below.
 */
class ProfileFullPostsDisplayActivity : AppCompatActivity(),
    PostLayoutItemClickedListener {
    companion object {
        /**
         * All input arrives in one Bundle stored under this intent extra. LOADED_POST, POSITION
         * and POST_TYPES are keys inside that bundle, and the profile id is read with the literal
         * key "profileId".
         */
        const val BUNDLE = "BUNDLE"
        const val LOADED_POST: String = "loadedPosts"
        const val POSITION: String = "position"
        const val POST_TYPES: String = "postTypes"
    }

    /**
     * Reassigned by each of the report, edit and repost flows, so it only ever holds the builder
     * of the most recent dialog.
     */
    private lateinit var alertDialog: AlertDialog.Builder
    lateinit var binding: ActivityProfileFullPostsDisplayBinding
    /**
     * Each report, edit or repost dialog overwrites this field, and the callbacks of those flows
     * dismiss through it, so it always points at the dialog created last.
     */
    internal lateinit var dialog: AlertDialog
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    /**
     * Starts false and is set true only after a successful delete, edit or repost. finish() reads
     * it to decide whether to return RESULT_OK.
     */
    var isPostListUpdate = false
    lateinit var loadedPostAdapter: ProfileFullPostsAdapter
    /**
     * The same list object is passed to ProfileFullPostsAdapter, so clearing it or removing from
     * it and then notifying that adapter changes the first section of the list. It becomes null
     * when the bundle has no LOADED_POST entry.
     */
    var loadedPostList: ArrayList<PostDetails>? = ArrayList()
    /**
     * With Delegates.notNull, reading this before assignment throws IllegalStateException.
     * onCreate assigns it from the bundle before initializePostRecyclerView reads it.
     */
    var position by Delegates.notNull<Int>()
    /**
     * A type filter sent to fetchPosts as text. onCreate ensures it is never empty, falling back
     * to "9".
     */
    lateinit var postTypes: String
    lateinit var viewModel: UserProfileFullPostsViewModel
    lateinit var userId: String
    /**
     * Points at the newest PostAdapter. The single forever observer submits pages through this
     * field, so pages reach whichever adapter the last rebuild created.
     */
    private var pagedPostAdapter: PostAdapter? = null
    /**
     * Keeps the paged-list observer to one registration, however many times pull-to-refresh
     * rebuilds the adapters.
     */
    private var isPagedListObserved = false
    /**
     * Any exception thrown during setup, such as a missing bundle, is caught and sent to the
     * exception logger. The screen then keeps whatever views were already bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before the try block so the catch clause can always use it to log.
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)
        try {
            binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_profile_full_posts_display
            )
            // The application-scoped AndroidViewModelFactory builds the view model with the
            // Application, and ViewModelProvider keeps the same instance across configuration
            // changes.
            val viewModelFactory: ViewModelProvider.Factory =
                ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            viewModel = ViewModelProvider(this, viewModelFactory)
                .get(UserProfileFullPostsViewModel::class.java)
            binding.userProfileViewModel = viewModel
            // Setting the lifecycle owner lets LiveData expressions in the layout update on their
            // own.
            binding.lifecycleOwner = this
            // The !! throws NullPointerException when the BUNDLE extra is absent. The outer catch
            // handles it, and the list is then never initialized.
            intent.getBundleExtra(BUNDLE)!!.let {
                // This is an unchecked cast of the serialized list, and it gives null when the key
                // is missing.
                loadedPostList =
                    it.getSerializable(LOADED_POST) as ArrayList<PostDetails>?
                position = it.getInt(POSITION, 0)
                // Defaults to an empty string when the caller sends no profile id.
                userId = it.getString("profileId", "")
                // The default "9" only covers a missing or null key. A key stored as "" comes back
                // as "", so the check below is still needed. For example, {postTypes=""} ends up
                // as "9".
                postTypes = it.getString(POST_TYPES, "9")
                if (postTypes.isEmpty()) {
                    postTypes = "9"
                }
                // Paging continues from the id of the last preloaded post, so the paged adapter
                // appends after the posts already shown; with none preloaded it starts at 0.
                loadedPostList?.let { list ->
                    viewModel.fetchPosts(this, userId, list.lastOrNull()?.id ?: 0, postTypes)
                }
                // Runs whether or not a list was handed over. When loadedPostList is null,
                // fetchPosts is not called on this path.
                initializePostRecyclerView()
            }
            binding.profileFullPostsTopBar.txtHeading.text =
                getString(R.string.profile_post_screen_title)
            binding.profileFullPostsTopBar.imgBackButton.setOnClickListener {
                onBackPressed()
            }
            // Refresh order matters. The handed-over posts are cleared and the old adapter is
            // notified before the rebuild, so the new adapter sees an empty list and shows only
            // the paged section. The position is reset, and then the view model reloads.
            binding.srlProfileFullPosts.setOnRefreshListener {
                viewModel.isRefreshing().value = true
                // Clears the same list object the old ProfileFullPostsAdapter holds, so the notify
                // call two lines down empties that section right away.
                loadedPostList?.clear()
                position = 0
                binding.rvProfileFullPostScreen.resetVideoView()
                binding.rvProfileFullPostScreen.adapter?.notifyDataSetChanged()
                initializePostRecyclerView()
                viewModel.refreshProfilePostData()
                // The spinner is switched off after a fixed 2000 ms, whether or not the reload has
                // finished by then.
                Handler(Looper.getMainLooper()).postDelayed(
                    { viewModel.isRefreshing().value = false }, 2000
                )
            }
        } catch (e: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, e)
        }
    }

    /**
     * Builds a fresh PostAdapter on each call. With handed-over posts, a ConcatAdapter shows them
     * first and the paged posts after them. When offline, it only shows the no-internet notice and
     * leaves the current adapter as it is.
     */
    private fun initializePostRecyclerView() {
        if (Utils.isNetworkConnected(this) != ConnectivityMode.NONE) {
            val mPostAdapter = PostAdapter(this, this)
            binding.rvProfileFullPostScreen.setLayoutManager(LinearLayoutManager(this))
            // After a refresh the list is empty rather than null, and this branch is taken too, so
            // only paged posts are shown.
            if (loadedPostList.isNullOrEmpty()) {
                binding.rvProfileFullPostScreen.adapter = mPostAdapter
                mPostAdapter.hasStableIds()
            } else {
                // The !! cannot fail here because this branch runs only after the null-or-empty
                // check above found items.
                loadedPostAdapter = ProfileFullPostsAdapter(this, loadedPostList!!, this)
                val concatAdapter =
                    ConcatAdapter(loadedPostAdapter, mPostAdapter)
                binding.rvProfileFullPostScreen.adapter = concatAdapter
                concatAdapter.hasStableIds()
            }
            // The position indexes the combined adapter, where handed-over posts come first. For
            // example, position 3 scrolls to the fourth handed-over post.
            binding.rvProfileFullPostScreen.scrollToPosition(position)
            // Posted to the main looper 100 ms later so playAudio(false) runs after the scroll
            // request rather than in the same call.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.rvProfileFullPostScreen.playAudio(false)

            }, 100)
            pagedPostAdapter = mPostAdapter
            if (!isPagedListObserved) {
                isPagedListObserved = true
                // observeForever keeps delivering whatever the activity's lifecycle state, and
                // each page goes to the adapter currently held in pagedPostAdapter.
                viewModel.profileFullPostsPagedList.observeForever { pagedList ->
                    pagedPostAdapter?.submitList(pagedList)
                }
            }
        } else {
            Utils.noInternet(this)
        }
    }

    /**
     * Dispatches on the id of the tapped view. A null view matches no branch and nothing happens.
     */
    override fun onViewClick(v: View?, postDetails: PostDetails?) {
        when (v?.id) {
            // If userDetails or userId is null, toString() on the null result puts the text "null"
            // into the extra.
            R.id.circleImgProfileImage -> {
                val intent = Intent(this, UserProfileActivity::class.java).apply {
                    putExtra("profileId", postDetails?.userDetails?.userId.toString())
                }
                startActivity(intent)
            }
            R.id.imgVideoZoom -> {
                // Compares the post's numeric type with enum ordinals, so reordering PostTypes
                // would change which viewer opens for each stored type.
                when (postDetails?.type) {

                    // Shows every image URL in a full-screen, title-less dialog pager. If url is
                    // null, the adapter is null and the pager stays empty.
                    PostTypes.IMAGE.ordinal -> {
                        val view =
                            layoutInflater.inflate(R.layout.img_post_fullscreen_dialog, null)
                        val builder = Dialog(this@ProfileFullPostsDisplayActivity, R.style.DialogTheme)
                        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
                        builder.setContentView(view)
                        builder.window?.setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        view.findViewById<ViewPager2>(R.id.vpFullScreenMultipleImagePreview).run {
                            orientation = ViewPager2.ORIENTATION_HORIZONTAL
                            adapter = postDetails?.url?.let {
                                FullScreenMultipleImageAdapter(
                                    this@ProfileFullPostsDisplayActivity,
                                    it
                                )
                            }
                        }
                        builder.show()
                        // The close button is wired after show(). Views found in the inflated
                        // layout stay valid because the same view object is the dialog's content.
                        view.findViewById<ImageView>(R.id.imgFullScreenDialogClose)
                            .setOnClickListener {
                                builder.dismiss()
                            }
                    }

                    // Only the first URL is passed on. url!! throws when the list is null, and [0]
                    // throws IndexOutOfBoundsException when it is empty.
                    PostTypes.VIDEO.ordinal -> {
                        Intent(
                        this,
                        VideoPostFullScreen::class.java
                        ).apply {
                            putExtra(
                                "video_url", postDetails?.url!![0]
                            )
                        }.also {
                            startActivity(it)
                        }
                    }
                    // The whole PostDetails object goes under the audio key, together with the
                    // open_audio_player_from_post flag set to true.
                    PostTypes.AUDIO.ordinal -> {
                        Intent(this, CloudAudioActivity::class.java).apply {
                            this.putExtra(
                                "audio_post_url", postDetails
                            )
                            this.putExtra("open_audio_player_from_post", true)
                        }.also {
                            startActivity(it)
                        }
                    }
                }
            }
            R.id.txtLike -> {
                // Playback is paused while the likes sheet is open, and the sheet's dismiss
                // callback resumes it.
                binding.rvProfileFullPostScreen.pausePlayer()
                PostLikesFragment(postDetails) {
                    binding.rvProfileFullPostScreen.resumePlayer()
                }.also {
                    it.show(supportFragmentManager, it.tag)
                }
            }
            R.id.imgPostMoreOption -> {
                // The comparison is text equality between the author id and the stored user id.
                // Kotlin's nullable equals returns true for a null author id only if getUserId is
                // null too.
                val isPostFromAuthorizedUser =
                    postDetails?.userDetails?.userId?.toString().equals(Utils.getUserId(this))
                if (isPostFromAuthorizedUser) {
                    // The author gets the POST_MORE_OPTIONS entries, where index 0 edits and index
                    // 1 deletes. Anyone else gets POST_REPORT.
                    val options =
                        resources.getStringArray(R.array.POST_MORE_OPTIONS).toList()
                    val wrapper: Context = ContextThemeWrapper(
                        this,
                        R.style.popupMenuStyle
                    )
                    val morPost = PopupMenu(wrapper, v).apply {
                        for (option in options) {
                            menu.add(option)
                        }
                    }
                    // The network is checked at tap time, not when the menu opens. Items are
                    // matched by title text, so two options with identical text would both go to
                    // the first branch.
                    morPost.setOnMenuItemClickListener {
                        if (Utils.isNetworkConnected(this) != ConnectivityMode.NONE) {
                            when (it.title) {
                                options[0] -> {
                                    performEditPost(postDetails)
                                }
                                options[1] -> {
                                    // On success only the handed-over list drops the post. Posts
                                    // in the paged section are not removed by this callback.
                                    performPostDeleteOperation(postDetails, object :
                                        (DeletePostResponse) -> Unit {
                                        override fun invoke(response: DeletePostResponse) {
                                            if (response.status) {
                                                getString(R.string.post_delete_message).let { message ->
                                                    Utils.showToast(
                                                        this@ProfileFullPostsDisplayActivity,
                                                        message,
                                                        R.color.colorGreen,
                                                        R.drawable.ic_check_icon
                                                    )
                                                    loadedPostList?.let { list ->
                                                        list.remove(postDetails)
                                                        // loadedPostAdapter exists only if the list was
                                                        // non-empty when the adapters were last built, so it
                                                        // must be checked before notifying.
                                                        if (::loadedPostAdapter.isInitialized) {
                                                            loadedPostAdapter.notifyDataSetChanged()
                                                        }
                                                    }
                                                    isPostListUpdate = true
                                                }
                                            } else {
                                                response.error?.reason?.let { it1 ->
                                                    Utils.showToast(
                                                        this@ProfileFullPostsDisplayActivity,
                                                        it1,
                                                        R.color.colorGreen,
                                                        R.drawable.ic_check_icon
                                                    )
                                                }
                                            }
                                        }
                                    })
                                }
                            }
                        } else {
                            Utils.showToast(
                                this@ProfileFullPostsDisplayActivity,
                                getString(R.string.noInternetConnection),
                                R.color.colorRed,
                                R.drawable.ic_cross_icon
                            )
                        }
                        // Returning true marks the menu click as handled, in both online and
                        // offline cases.
                        return@setOnMenuItemClickListener true
                    }
                    morPost.show()
                } else {
                    val options =
                        resources.getStringArray(R.array.POST_REPORT).toList()
                    val wrapper: Context = ContextThemeWrapper(
                        this,
                        R.style.popupMenuStyle
                    )
                    val reportPost = PopupMenu(wrapper, v).apply {
                        for (option in options) {
                            menu.add(option)
                        }
                    }
                    reportPost.setOnMenuItemClickListener {
                        if (Utils.isNetworkConnected(this) != ConnectivityMode.NONE) {
                            when (it.title) {
                                options[0] -> {
                                    // The first report option sends report type 2, and the second
                                    // sends type 0. These types decide which reasons are fetched
                                    // and what reportAction sends.
                                    performReportOperation(2, postDetails)
                                }
                                options[1] -> {
                                    performReportOperation(0, postDetails)
                                }
                            }
                        } else {
                            Utils.showToast(
                                this@ProfileFullPostsDisplayActivity,
                                getString(R.string.noInternetConnection),
                                R.color.colorRed,
                                R.drawable.ic_cross_icon
                            )
                        }
                        return@setOnMenuItemClickListener true
                    }
                    reportPost.show()
                }

            }
            R.id.imgSharePost -> {
                // Unlike the menu check, this compares numbers, so toLong() throws
                // NumberFormatException if the stored user id is not numeric.
                val isPostFromAuthorizedUser =
                    postDetails?.userDetails?.userId == Utils.getUserId(this).toLong()
                if (isPostFromAuthorizedUser) {
                    // The author goes straight to the system share chooser. If shareUrl is null,
                    // the shared text is null.
                    val generatedLink = postDetails?.shareUrl
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_externally))
                        putExtra(Intent.EXTRA_TEXT, generatedLink)
                        type = "text/plain"
                    }
                    startActivity(
                        Intent.createChooser(
                            sendIntent,
                            getString(R.string.share_externally)
                        )
                    )
                } else {
                    // Users who do not own the post first choose, in a bottom sheet, between
                    // reposting and sharing outside the app. Each option closes the sheet before
                    // it acts.
                    val view = layoutInflater.inflate(
                        R.layout.post_share_options, null
                    )
                    val shareOptions =
                        BottomSheetDialog(
                            this,
                            R.style.RoundCornerBottomSheetDialogStyle
                        )
                    var repost = view.findViewById<TextView>(R.id.txtRepostOption)
                    var externalShare = view.findViewById<TextView>(R.id.txtExternalShare)
                    shareOptions.setContentView(view)
                    shareOptions.show()
                    repost.setOnClickListener {
                        shareOptions.dismiss()
                        performRepost(postDetails)
                    }
                    externalShare.setOnClickListener {
                        shareOptions.dismiss()
                        val generatedLink = postDetails?.shareUrl
                        val sendIntent: Intent = Intent().apply {
                            action = Intent.ACTION_SEND
                            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_externally))
                            putExtra(Intent.EXTRA_TEXT, generatedLink)
                            type = "text/plain"
                        }
                        startActivity(
                            Intent.createChooser(
                                sendIntent,
                                getString(R.string.share_externally)
                            )
                        )
                    }
                }
            }
            // Opens the profile of the post's author
            2131363877 -> {
                val intent = Intent(this, UserProfileActivity::class.java).apply {
                    putExtra("profileId", postDetails?.userDetails?.userId.toString())
                }
                startActivity(intent)
            }
            R.id.cvPostChannel -> {
                // Only the first channel entry is used. get(0) throws on an empty list, and any
                // null id is left out of the bundle instead of being stored.
                val bundle = Bundle().apply {
                    postDetails?.channel?.get(0)?.primaryId?.let { this.putLong("channel_primary_id", it) }
                    postDetails?.channel?.get(0)?.subId?.let { this.putLong("channel_sub_id", it) }
                    postDetails?.userDetails?.userId?.let { this.putLong("profileId", it) }
                }
                val intent = Intent(
                    this, ChannelActivity::class.java
                ).apply {
                    putExtra("channel_Info_Bundle", bundle)
                }
                this.startActivity(intent)
            }
        }
    }

    /**
     * Builds the report dialog and shows it with its loader before any reasons exist. The reason
     * list, send button, loader, report type and post all go to the loaded handler.
     */
    private fun performReportOperation(reportType: Int, postDetails: PostDetails?) {
        alertDialog = AlertDialog.Builder(this)
        val binding: ReportDialogNewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.report_dialog_new, null, false
        )
        val rvReportReasonList = binding.rvReportReasonList
        val btSendReport: Button = binding.btSendReport
        val pbReportLoader = binding.pbReportLoader
        val btCancel = binding.btCancel
        alertDialog.setView(binding.root)
        // Starts empty. The same list object goes to ReportReasonsLoadedHandler, which fills it.
        val reportReasonResponseList: ArrayList<ReportReasonResponseData> = ArrayList()
        dialog = alertDialog.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // The dialog is already showing while reasons load; the handler fills the list and wires
        // the send button once they arrive.
        viewModel.getReportReasonsList(
            this,
            reportType,
            ReportReasonsLoadedHandler(
                reportReasonResponseList, this, btSendReport, rvReportReasonList, pbReportLoader,
                reportType, postDetails
            )
        )
        // Dismisses through the shared dialog field, which at this moment holds this report
        // dialog.
        btCancel.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Sends the chosen reason for the post, with the current user as reporter. ReportActionHandler
     * receives the loader and this activity to handle the answer.
     */
    internal fun reportAction(
        reasonInfo: ReportReasonResponseData,
        reportType: Int,
        postId: String,
        pbReportLoader: ProgressBar
    ) {
        viewModel.reportAction(
            this,
            reasonInfo,
            reportType,
            Utils.getUserId(this),
            postId,
            ReportActionHandler(pbReportLoader, this)
        )
    }

    /**
     * Fills an edit dialog from the post and tracks changes through a local LiveData trigger.
     * Every privacy, category, channel or caption change sets it, and its observer enables Save
     * only when some field differs from the original. Save builds EditPostReqParams and sends them
     * through performEditPostOperation.
     */
    private fun performEditPost(postDetails: PostDetails?) {
        // The value is used only as a trigger. LiveData setValue notifies observers on every call,
        // even when true is set again, so the observer recomputes after each change.
        val isPostUpdate = MutableLiveData(false)
        alertDialog = AlertDialog.Builder(this)
        val binding: EditPostDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(this), R.layout.edit_post_dialog, null, false
        )
        alertDialog.setView(binding.root)
        binding.postDetails = postDetails
        val privacyList = resources.getStringArray(R.array.privacyList)
        // May be null or hold no matching id. In either case the category button keeps its layout
        // text.
        val categoryList = viewModel.categoryRepository.getCategories()
        // A null list, or no matching id, leaves selectedCategory null.
        var selectedCategory = categoryList?.filter { category ->
            category.id == postDetails?.category?.toLong()
        }?.firstOrNull()
        selectedCategory?.let { category ->
            binding.btEditPostCategorySelect.text = category.name
        }
        dialog = alertDialog.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        // The stored privacy text is used as an index into privacyList. For example, "1" shows
        // privacyList[1]. A null or non-numeric value throws NumberFormatException, and an index
        // past the array throws ArrayIndexOutOfBoundsException.
        binding.btnEditPostPrivacy.text = privacyList[Integer.parseInt(postDetails?.privacy)]
        binding.btnEditPostPrivacy.setOnClickListener {
            val wrapper: Context = ContextThemeWrapper(this, R.style.popupMenuStyle)
            // Only the first three privacy entries are offered, whatever the array's length.
            val privacies = PopupMenu(wrapper, binding.btnEditPostPrivacy).apply {
                this.menu.add(privacyList[0])
                this.menu.add(privacyList[1])
                this.menu.add(privacyList[2])
            }
            privacies.setOnMenuItemClickListener { item ->
                val selectedItem: String = item.title.toString()
                // The capitalized title goes back onto the button. The send and enable logic later
                // find the privacy value by exact equality with privacyList entries, and a lookup
                // that finds no match gives -1.
                binding.btnEditPostPrivacy.text = StringUtils.capitalize(selectedItem)
                isPostUpdate.value = true
                return@setOnMenuItemClickListener (true)
            }
            privacies.show()
        }
        // The picked category replaces the captured selectedCategory, which the observer and the
        // save request both read.
        binding.btEditPostCategorySelect.setOnClickListener { view ->
            openCategoryDialog(postDetails, view as Button, categoryList as MutableList<Category>?, object : (Category) -> Unit {
                override fun invoke(category: Category) {
                    selectedCategory = category
                    isPostUpdate.value = true
                }
            })
        }
        var selectedChannelInfo: AddPostChannelInfo? = null
        postDetails?.channel?.get(0)?.channelName?.let { channelName ->
            binding.btEditPostChannelsSelect.text = channelName
        }
        // Reposts hide the channel button, but their channel info is still seeded below and sent
        // on save.
        postDetails?.isRepost?.let {
            if (it) {
                binding.btEditPostChannelsSelect.visibility = View.GONE
            }
        }
        postDetails?.let {
            // Seeds the selection from the first channel. channel!! throws when the post has no
            // channel list.
            selectedChannelInfo = AddPostChannelInfo(it.channel!![0].primaryId, it.channel!![0].subId)
        }
        binding.btEditPostChannelsSelect.setOnClickListener { view ->
            postDetails?.let {
                // Hands the dialog a fresh copy of the current selection so it opens with that
                // channel preselected. The callback stores the chosen info and shows the returned
                // name.
                openChannelDialog(view as Button, AddPostChannelInfo(selectedChannelInfo?.primaryChannelId, selectedChannelInfo?.subChannelId), object : (Pair<AddPostChannelInfo?, String?>) -> Unit {
                    override fun invoke(channelInfo: Pair<AddPostChannelInfo?, String?>) {
                        selectedChannelInfo = channelInfo.first
                        view.text = channelInfo.second
                        isPostUpdate.value = true
                    }
                })
            }
        }
        binding.imgCloseDialog.setOnClickListener { dialog.dismiss() }
        // Save is enabled unless all five fields still equal the original. For example, editing
        // only the caption makes the caption comparison false, so the whole expression turns true.
        // The observer is bound to the activity, not the dialog, so it stays registered after
        // dismissal.
        isPostUpdate.observe(this, {
            binding.btEditPost.isEnabled =
                !(postDetails?.privacy?.toInt() == privacyList.indexOf(binding.btnEditPostPrivacy.text)
                        && postDetails?.caption == binding.etEditPost.text.toString()
                        && postDetails?.category == selectedCategory?.id.toString()
                        && selectedChannelInfo?.primaryChannelId == postDetails?.channel?.get(0)?.primaryId
                        && selectedChannelInfo?.subChannelId == postDetails?.channel?.get(0)?.subId)
        })
        // Any keystroke fires the change trigger, so caption edits also refresh the Save state.
        binding.etEditPost.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                isPostUpdate.value = true
            }
        })
        // This second watcher only warns. It compares the length in characters with the resource
        // limit and shows a toast on every change made at or past that limit.
        binding.etEditPost.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0!!.length >= resources.getInteger(R.integer.textPostMaxWordLength)) {
                    Utils.showToast(
                        this@ProfileFullPostsDisplayActivity,
                        getString(R.string.maximum_limit),
                        R.color.colorRed,
                        R.drawable.ic_cross_icon
                    )
                }
            }

        })
        // Gson turns the one-element channel list into a JSON array string for the channels field.
        val gson = Gson()
        binding.btEditPost.setOnClickListener {
            // If the channel selection was never seeded, the post's first channel is used, so the
            // request always carries a channel entry.
            if (selectedChannelInfo == null) {
                selectedChannelInfo = AddPostChannelInfo(
                    postDetails?.channel?.get(0)?.primaryId,
                    postDetails?.channel?.get(0)?.subId
                )
            }
            // When the caption fills more than four displayed lines, the background becomes
            // "#ffffff". Otherwise the post's own background is kept. If no category is selected,
            // the category field becomes the text "null".
            val requestParams = EditPostReqParams(
                userId = Utils.getUserId(this),
                postId = postDetails?.id,
                caption = binding.etEditPost.text.toString().trim(),
                background = if (binding.etEditPost.lineCount > 4) {
                    "#ffffff"
                } else {
                    postDetails?.background
                },
                privacy = privacyList.indexOf(binding.btnEditPostPrivacy.text),
                category = selectedCategory?.id.toString(),
                hashTags = Utils.getHashTags(binding.etEditPost.text.toString()),
                channels = gson.toJson(mutableListOf(selectedChannelInfo)),
                deviceInfo = Utils.getDeviceInfo(this)
            )
            performEditPostOperation(
                requestParams,
                object : (EditPostResponse?) -> Unit {
                    override fun invoke(response: EditPostResponse?) {
                        // A true status maps to 200, and a false or missing response maps to 400.
                        // Only success dismisses the dialog, so on failure the user's edits stay
                        // visible.
                        when (if (response?.status == true) 200 else 400) {
                            200 -> {
                                isPostListUpdate = true
                                Utils.showToast(
                                    this@ProfileFullPostsDisplayActivity,
                                    getString(R.string.post_update_message),
                                    R.color.colorGreen,
                                    R.drawable.ic_check_icon
                                )

                                dialog.dismiss()

                            }
                            300 -> {
                                isPostListUpdate = true
                                Utils.showToast(
                                    this@ProfileFullPostsDisplayActivity,
                                    getString(R.string.post_edit_request_drafted_message),
                                    R.color.colorBlue,
                                    R.drawable.ic_drafted
                                )

                                dialog.dismiss()
                            }
                            400 -> {
                                Utils.showToast(
                                    this@ProfileFullPostsDisplayActivity,
                                    getString(R.string.something_went_wrong_warning_text),
                                    R.color.colorRed,
                                    R.drawable.ic_cross_icon
                                )
                            }
                        }
                    }
                })
        }
    }

    /**
     * Shows a repost dialog that previews the original post. Null entries are dropped from its URL
     * and thumbnail lists, and a missing fontId becomes 0. Send builds RepostRequestParams from
     * the caption and chosen privacy, and success marks the list as changed.
     */
    private fun performRepost(postDetails: PostDetails?) {
        alertDialog = AlertDialog.Builder(this)
        val binding: RepostDialogBinding =
            DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.repost_dialog, null, false)
        alertDialog.setView(binding.root)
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
        binding.repostDetails = repostInfo
        // The header shows the current user's name, capitalized, not the original author's name.
        binding.txtUsername.text = StringUtils.capitalize(Utils.getUserName(this))
        val privacyList = resources.getStringArray(R.array.privacyList)
        // A repost starts at the first privacy option. It keeps the original post's category and
        // always sends channels "0".
        binding.btnRepostPrivacy.text = privacyList[0]
        dialog = alertDialog.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
        binding.btnRepostPrivacy.setOnClickListener {
            val wrapper: Context = ContextThemeWrapper(this, R.style.popupMenuStyle)
            val privacies = PopupMenu(wrapper, binding.btnRepostPrivacy).apply {
                this.menu.add(privacyList[0])
                this.menu.add(privacyList[1])
                this.menu.add(privacyList[2])
            }
            privacies.setOnMenuItemClickListener { item ->
                val selectedItem: String = item.title.toString()
                // As in the edit dialog, the capitalized title is what indexOf later looks up in
                // privacyList when the repost is sent.
                binding.btnRepostPrivacy.text = StringUtils.capitalize(selectedItem)
                return@setOnMenuItemClickListener (true)
            }
            privacies.show()
        }
        binding.imgCloseDialog.setOnClickListener {
            dialog.dismiss()
        }
        binding.btRepost.setOnClickListener {
            // toLong() throws NumberFormatException if the stored user id is not numeric. Hashtags
            // are pulled from the raw caption, while the caption itself is sent trimmed.
            val repostRequestParams = RepostRequestParams(
                userId = Utils.getUserId(this).toLong(),
                postId = postDetails?.id,
                caption = binding.etRepost.text.toString().trim(),
                privacy = privacyList.indexOf(binding.btnRepostPrivacy.text),
                hashTags = Utils.getHashTags(binding.etRepost.text.toString()),
                category = postDetails?.category,
                channels = "0",
                deviceInfo = Utils.getDeviceInfo(this)
            )
            performRepostOperation(
                repostRequestParams,
                object : (RepostResponse) -> Unit {
                    override fun invoke(response: RepostResponse) {
                        // A true status maps to 200 and false maps to 400. The dialog is dismissed
                        // only on success.
                        when (if (response.status) 200 else 400) {
                            200 -> {
                                isPostListUpdate = true
                                Utils.showToast(
                                    this@ProfileFullPostsDisplayActivity,
                                    getString(R.string.post_repost_message),
                                    R.color.colorGreen,
                                    R.drawable.ic_check_icon
                                )

                                dialog.dismiss()
                            }
                            300 -> {
                                isPostListUpdate = true
                                Utils.showToast(
                                    this@ProfileFullPostsDisplayActivity,
                                    getString(R.string.repost_request_drafted_message),
                                    R.color.colorBlue,
                                    R.drawable.ic_drafted
                                )

                                dialog.dismiss()

                            }
                            400 -> {
                                Utils.showToast(
                                    this@ProfileFullPostsDisplayActivity,
                                    getString(R.string.something_went_wrong_warning_text),
                                    R.color.colorRed,
                                    R.drawable.ic_cross_icon
                                )
                            }
                        }
                    }

                })
        }

        // Warns once the caption reaches the resource length limit. The toast repeats on every
        // further change.
        binding.etRepost.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p0!!.length >= resources.getInteger(R.integer.textPostMaxWordLength)) {
                    Utils.showToast(
                        this@ProfileFullPostsDisplayActivity,
                        getString(R.string.maximum_limit),
                        R.color.colorRed,
                        R.drawable.ic_cross_icon
                    )
                }
            }
        })
    }

    /**
     * The request is built before the network check. When online, a non-cancelable confirmation
     * dialog opens. The first button deletes and the second closes it, and onResult is called only
     * for a successful answer.
     */
    fun performPostDeleteOperation(
        postDetails: PostDetails?,
        onResult: (DeletePostResponse) -> Unit
    ) {
        val deleteRequestParams = DeletePostParams(
            userId = Utils.getUserId(this),
            postId = postDetails?.id,
            deviceInfo = Utils.getDeviceInfo(this)
        )
        if (Utils.isNetworkConnected(this) == ConnectivityMode.NONE) {
            Utils.showToast(
                this@ProfileFullPostsDisplayActivity,
                getString(R.string.noInternetConnection),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        } else {
            val dialogTitle = getString(R.string.delete_post_title)
            val dialogContent = getString(R.string.delete_post_content)
            val btDeletePost = getString(R.string.delete)
            val btCancelDeletion = getString(R.string.cancel)
            val dialogView = Utils.showLottieDialog(
                this,
                R.raw.deletepost,
                dialogTitle,
                dialogContent,
                btDeletePost,
                btCancelDeletion
            )
            // This is the AppCompat AlertDialog returned by show(), kept locally and separate from
            // the shared dialog field, so other dialogs cannot replace it.
            val builder = androidx.appcompat.app.AlertDialog.Builder(this)
                .setView(dialogView)
                .show()
            builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            builder.setCancelable(false)
            dialogView.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
                viewModel.deletePost(this, deleteRequestParams, object : (DeletePostResponse?) -> Unit {
                    override fun invoke(response: DeletePostResponse?) {
                        // The !! is covered by the status check, since status can only be true for
                        // a non-null response. On failure the server's reason is shown, or a
                        // generic message when there is none, and the dialog closes either way.
                        when (if (response?.status == true) 200 else 400) {
                            200 -> {
                                onResult(response!!)
                                builder.dismiss()
                            }
                            400 -> {
                                Utils.showToast(
                                    this@ProfileFullPostsDisplayActivity,
                                    response?.error?.reason ?: getString(R.string.something_went_wrong_warning_text),
                                    R.color.colorRed,
                                    R.drawable.ic_cross_icon
                                )
                                builder.dismiss()

                            }
                        }
                    }

                })
            }
            dialogView.findViewById<Button>(R.id.buttonSecond).setOnClickListener {
                builder.dismiss()
            }
        }
    }

    /**
     * Sends the repost only when some connection exists. RepostOperationHandler wraps onResult
     * together with this activity, and otherwise a toast is shown and onResult is never called.
     */
    fun performRepostOperation(
        repostRequestParams: RepostRequestParams,
        onResult: (RepostResponse) -> Unit
    ) {
        if (Utils.isNetworkConnected(this) != ConnectivityMode.NONE) {
            viewModel.repost(this, repostRequestParams, RepostOperationHandler(onResult, this))
        } else {
            Utils.showToast(
                this@ProfileFullPostsDisplayActivity,
                getString(R.string.noInternetConnection),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }
    }

    /**
     * Forwards the view model's answer unchanged, null included. When offline, onResult is never
     * called.
     */
    fun performEditPostOperation(
        editPostReqParams: EditPostReqParams,
        onResult: (EditPostResponse?) -> Unit
    ) {
        if (Utils.isNetworkConnected(this) != ConnectivityMode.NONE) {
            viewModel.editPost(this, editPostReqParams, object : (EditPostResponse?) -> Unit {
                override fun invoke(response: EditPostResponse?) {
                    onResult(response)

                }
            })
        } else {
            Utils.showToast(
                this@ProfileFullPostsDisplayActivity,
                getString(R.string.noInternetConnection),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }
    }

    /**
     * Opens the full-screen pager at the tapped image. The mediator adds one empty tab per page as
     * a position indicator, and the tabs are hidden when there are fewer than two images.
     */
    override fun onImgZoomClick(index: Int, postDetails: PostDetails?) {
        postDetails?.let { item ->
            val view = layoutInflater.inflate(
                R.layout.img_post_fullscreen_dialog,
                null
            )
            val builder = Dialog(this, R.style.DialogTheme)
            builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
            builder.setContentView(view)
            builder.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            val tabLayout: TabLayout =
                view.findViewById(R.id.tabLayoutFullScreenImages)
            val viewPager: ViewPager2 =
                view.findViewById(R.id.vpFullScreenMultipleImagePreview)
            viewPager.run {
                orientation = ViewPager2.ORIENTATION_HORIZONTAL
                adapter =
                    FullScreenMultipleImageAdapter(this@ProfileFullPostsDisplayActivity, item.url)
                // Set after the adapter so there are pages to move to. ViewPager2 clamps the index
                // to the valid page range.
                setCurrentItem(index)
            }
            TabLayoutMediator(tabLayout, viewPager) { _, _ ->
            }.attach()
            if (item.url.size < 2) {
                tabLayout.visibility = View.GONE
            }
            builder.show()
            view.findViewById<ImageView>(R.id.imgFullScreenDialogClose).setOnClickListener {
                builder.dismiss()
            }
        }
    }

    /**
     * Sends the like or unlike for the post id as text, which is "null" when postDetails is null.
     * When offline, the toast is the only result.
     */
    override fun onLikeClicked(
        view: View,
        isLiked: Boolean,
        postDetails: PostDetails?,
        onResult: (PostLikeActionResponseData) -> Unit
    ) {
        if (Utils.isNetworkConnected(this) != ConnectivityMode.NONE) {
            viewModel.performLikeAction(
                this,
                isLiked,
                postDetails?.id.toString(),
                object : (PostLikeActionResponse?) -> Unit {
                    override fun invoke(response: PostLikeActionResponse?) {
                        // The caller is told only on success. Any other answer leaves the like
                        // state untouched.
                        if (response != null && response.status) {
                            onResult(response.data)
                        }
                    }
                })
        } else {
            Utils.showToast(
                this@ProfileFullPostsDisplayActivity,
                getString(R.string.noInternetConnection),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }
    }

    /**
     * Opens the collection sheet and passes its boolean result on to the row unchanged.
     */
    override fun onCollectionLongClick(postDetails: PostDetails?, onResult: (Boolean) -> Unit) {
        CollectionFragment(postDetails, object : (Boolean) -> Unit {
            override fun invoke(isUserCollectionListUpToDate: Boolean) {
                onResult(isUserCollectionListUpToDate)
            }
        }).also {
            it.show(supportFragmentManager, it.tag)
        }
    }

    /**
     * Builds the same request shape as removePostFromDefaultCollection. onResult receives true
     * only when the answer's status is true.
     */
    override fun addPostToCollectionDefault(postDetails: PostDetails?, onResult: (Boolean) -> Unit) {
        val params =
            AddToCollectionRequest(
                Utils.getUserId(this), postDetails?.id,
                0L, Utils.getDeviceInfo(this)
            )
        if (Utils.isNetworkConnected(this) != ConnectivityMode.NONE) {
            viewModel.addToDefaultCollection(this, params, { response ->
                onResult(response?.status == true)
            })
        } else {
            Utils.showToast(
                this@ProfileFullPostsDisplayActivity,
                getString(R.string.noInternetConnection),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }
    }

    /**
     * When isDefault is true, the post is removed directly. Otherwise a confirmation dialog asks
     * first, and its cancel button reports false. When offline, onResult is not called.
     */
    override fun removePostFromDefaultCollection(postDetails: PostDetails?, onResult: (Boolean) -> Unit) {
        val params = AddToCollectionRequest(
            Utils.getUserId(this), postDetails?.id,
            0L, Utils.getDeviceInfo(this)
        )
        if (Utils.isNetworkConnected(this) != ConnectivityMode.NONE) {
            if (postDetails?.isDefault == true) {
                viewModel.removePostFromCollection(this, params, RemoveFromCollectionHandler(onResult, this))
            } else {
                val dialogTitle = getString(R.string.post_remove_from_collection_dialog_title)
                val dialogContent = getString(R.string.post_remove_from_collection_dialog_content)
                val btDelete = getString(R.string.remove)
                val btCancel = getString(R.string.cancel)
                val dialogView = Utils.showImgDialog(
                    this,
                    R.drawable.ic_request,
                    dialogTitle,
                    dialogContent,
                    btDelete,
                    btCancel
                )
                val builder = androidx.appcompat.app.AlertDialog.Builder(this)
                    .setView(dialogView)
                    .show()
                builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                builder.setCancelable(false)
                // Confirming removes the post from every collection, since isDefault is false.
                dialogView.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
                    val params2 = RemoveFromAllCollectionParam(
                        userId = Utils.getUserId(this),
                        postId = postDetails?.id,
                        isDefault = false,
                        deviceInfo = Utils.getDeviceInfo(this)
                    )
                    // RemoveFromAllCollectionHandler gets the confirmation dialog and onResult, so
                    // it handles both closing the dialog and reporting the outcome.
                    viewModel.removePostFromAllCollection(
                        this,
                        params2,
                        RemoveFromAllCollectionHandler(builder, onResult, this)
                    )
                }
                dialogView.findViewById<Button>(R.id.buttonSecond).setOnClickListener {
                    builder.dismiss()
                    // Cancel reports false so the row knows nothing was removed.
                    onResult(false)
                }
            }
        } else {
            Utils.showToast(
                this@ProfileFullPostsDisplayActivity,
                getString(R.string.noInternetConnection),
                R.color.colorRed,
                R.drawable.ic_cross_icon
            )
        }
    }

    /**
     * Opens the reposted post, not the repost itself. Its id is boxed as Serializable and is null
     * when repostDetails is null.
     */
    override fun onRepostClick(repostInfo: RepostInfo) {
        Intent(this, SinglePostScreen::class.java).apply {
            putExtra(SinglePostScreen.SINGLE_POST_DETAILS, repostInfo.repostDetails?.id as Serializable?)
        }.also {
            startActivity(it)
        }
    }

    /**
     * Pauses playback before opening the comment sheet. The new total reaches the row only when
     * the sheet reports a non-null count.
     */
    override fun onCommentClick(postDetails: PostDetails?, onResult: (Long) -> Unit) {
        binding.rvProfileFullPostScreen.pausePlayer()
        PostCommentFragment(postDetails, object : (Long?) -> Unit {
            override fun invoke(totalComments: Long?) {
                totalComments?.let(onResult)
            }
        }).also {
            val bundle = Bundle()
            it.arguments = bundle
            it.show(supportFragmentManager, it.tag)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Called after super.onDestroy(), and it releases the player held by the list view.
        binding.rvProfileFullPostScreen.releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        // Stops playback whenever the activity leaves the foreground, and onResume restarts it.
        binding.rvProfileFullPostScreen.pausePlayer()
    }

    override fun onResume() {
        super.onResume()
        binding.rvProfileFullPostScreen.resumePlayer()

    }
    /**
     * Opens the channel picker. A non-null channelInfo goes in as the Serializable
     * "selected_channel_info" argument so the picker can start from it.
     */
    private fun openChannelDialog(
        v: Button,
        channelInfo: AddPostChannelInfo?,
        onResult: (Pair<AddPostChannelInfo?, String?>) -> Unit
    ) {
        val channelDialog = ChannelDialogFragment(object : (Pair<AddPostChannelInfo?, String?>) -> Unit {
            override fun invoke(selectedChannel: Pair<AddPostChannelInfo?, String?>) {
                onResult(selectedChannel)
            }
        })
        channelInfo?.let {
            val bundle = Bundle().apply {
                putSerializable("selected_channel_info", channelInfo)
            }
            channelDialog.arguments = bundle
        }
        channelDialog.show(supportFragmentManager, channelDialog.tag)
    }

    /**
     * Shows a toast when there are no categories. Otherwise it shows a searchable list of category
     * names, and tapping a name updates the button and reports that Category through onResult.
     */
    private fun openCategoryDialog(
        postDetails: PostDetails?,
        v: Button,
        itemList: MutableList<Category>?,
        onResult: (Category) -> Unit
    ) {
        if (itemList.isNullOrEmpty()) {
            Toast.makeText(
                this,
                getString(R.string.empty_post_category_message),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            // Row text is a category name. Names are the only link back to the Category objects.
            val categoryNames = itemList.map { it.name }
            var dialog: AlertDialog? = null
            // Null when the post's category is not in itemList. The value is reassigned on every
            // pick.
            var selectedPost = itemList.filter { category ->
                category.id == postDetails?.category?.toLong()
            }.firstOrNull()
            val builder = AlertDialog.Builder(this)
            val view = layoutInflater.inflate(R.layout.post_category_row, null)
            val imgCloseDialog = view.findViewById<ImageView>(R.id.imgCloseDialogue)
            val searchView = view.findViewById<SearchView>(R.id.svSearchCategory)
            val listView = view.findViewById<ListView>(R.id.listView)
            val arrayAdapter =
                ArrayAdapter(this, android.R.layout.simple_list_item_1, categoryNames)
            listView.adapter = arrayAdapter
            arrayAdapter.notifyDataSetChanged()
            builder.setView(view)
            // Matches by the tapped row's text, not by its position, because the search filter
            // changes which rows are shown. [0] throws if no name matches, and with duplicate
            // names the first one wins.
            listView.setOnItemClickListener { _, view, _, _ ->
                val selectedItemName = (view as TextView).text as String
                v.text = selectedItemName
                selectedPost = itemList.filter { category ->
                    category.name == selectedItemName
                }[0]
                // The dialog variable is assigned before show(), so it is set by the time any row
                // can be tapped.
                dialog?.dismiss()
                onResult(selectedPost!!)
            }
            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Filters the visible names by the typed text. Returning false leaves
                    // SearchView's default handling in place.
                    arrayAdapter.filter.filter(newText)

                    return false
                }
            })
            imgCloseDialog.setOnClickListener {
                dialog?.dismiss()
            }
            dialog = builder.create()
            dialog?.show()
        }
    }

    /**
     * Without a change the result stays at the Activity default, RESULT_CANCELED. The caller
     * receives RESULT_OK, with an empty Intent, only after a successful delete, edit or repost.
     */
    override fun finish() {
        if (isPostListUpdate) {
            setResult(RESULT_OK, Intent())
        }
        super.finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super has written the bundle discards the saved view and fragment state.
        // A recreated activity starts again from the intent extras.
        outState.clear()
    }


}
