/*
 * Shows the posts of one collection under a header row and handles the actions a user takes on
 * those posts. onCreate reads the Collection, owner id and privacy extras into the view model and
 * fields, starts the fetch, then links a ConcatAdapter to the view model's paged list and load
 * state. PostAdapter reports taps back through the PostLayoutItemClickedListener overrides, which
 * usually check connectivity first and then call CollectionDetailViewModel, reading its replies in
 * callbacks. The collection menu, the edit dialog and the delete flow share the collectionUpdate
 * and privacy fields. finish() returns them to the caller as a result.
 */
package uk.co.brinorio.eonnet.userprofile.view.activities

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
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
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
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
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson

import java.io.Serializable

import org.jcodec.common.StringUtils

import uk.co.brinorio.eonnet.R
import uk.co.brinorio.eonnet.cloudmodule.view.activities.CloudAudioActivity
import uk.co.brinorio.eonnet.databinding.ActivityUserCollectionBinding
import uk.co.brinorio.eonnet.databinding.EditPostDialogBinding
import uk.co.brinorio.eonnet.databinding.ReportDialogNewBinding
import uk.co.brinorio.eonnet.databinding.RepostDialogBinding
import uk.co.brinorio.eonnet.helpers.ConnectivityMode
import uk.co.brinorio.eonnet.helpers.POST_LOAD_STATE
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
import uk.co.brinorio.eonnet.userprofile.model.Collection
import uk.co.brinorio.eonnet.userprofile.view.adapters.CollectionDetailAdapter
import uk.co.brinorio.eonnet.userprofile.viewmodel.CollectionDetailViewModel
import uk.co.brinorio.eonnet.utils.Utils
import uk.co.brinorio.eonnet.viewmodel.ExceptionLoggerViewModel

/**
 * The activity passes itself to PostAdapter as its click listener, so each post row's profile,
 * like, share, zoom, comment, collection and repost taps arrive in the overrides below.
 */
class UserCollectionActivity : AppCompatActivity(), PostLayoutItemClickedListener {
    val TAG = "UserCollectionActivity"
    /**
     * Set in onCreate and used by every action below. It holds the shown Collection, the
     * isMyProfile flag, the paged posts, the load state and the refresh flag that the layout binds
     * to.
     */
    lateinit var collectionViewModel: CollectionDetailViewModel
    /**
     * Shared by the report, edit-post and repost dialogs. Each one assigns its own dialog here, so
     * a close or cancel button dismisses whichever of those dialogs was created last.
     */
    internal lateinit var dialog: AlertDialog
    /**
     * Builder reused by the same three dialog methods; each call replaces it with a new builder
     * before building its view.
     */
    private lateinit var alertDialog: AlertDialog.Builder

    /**
     * Becomes true only after the view model confirms a collection edit or delete. finish()
     * returns a result to the caller only when this flag is set.
     */
    var collectionUpdate: Boolean = false
    /**
     * Index into the privacyList string array. It starts from the "privacy" extra, defaulting to
     * 0, changes only after a confirmed collection edit, and is sent back by finish().
     */
    var privacy: Int = 0
    /**
     * Loaded from R.array.privacyList in onCreate and indexed by privacy in the edit dialog, so it
     * must be set before that dialog opens.
     */
    private lateinit var collectionPrivacyList: Array<String>

    private lateinit var userCollectionBinding: ActivityUserCollectionBinding
    lateinit var exceptionLoggerViewModel: ExceptionLoggerViewModel
    /**
     * Id of the profile that owns the collection. It is compared with the signed-in user's id and
     * passed to the post fetch.
     */
    lateinit var profileId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created outside the try block so that the catch below can always log, even if the layout
        // or view model setup throws.
        exceptionLoggerViewModel = ViewModelProvider(this).get(ExceptionLoggerViewModel::class.java)

        try {
            collectionPrivacyList = resources.getStringArray(R.array.privacyList)
            // Inflating through DataBindingUtil gives a binding whose viewModel and lifecycleOwner
            // are set just below. Without the lifecycle owner, LiveData bound in the layout would
            // not update the views.
            userCollectionBinding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_user_collection
            )

            // Uses the application-scoped AndroidViewModelFactory, so the view model survives
            // configuration changes of this activity.
            collectionViewModel = ViewModelProvider(
                this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            ).get(CollectionDetailViewModel::class.java)

            userCollectionBinding.viewModel = collectionViewModel
            userCollectionBinding.lifecycleOwner = this
            userCollectionBinding.imgToolbarCollectionMoreOptions.setOnClickListener { moreOptions(it) }
            // The cast is non-null, so a missing "Collection" extra throws here. The catch then
            // logs it, and the fetch and the list setup below never run.
            collectionViewModel.collection.value = intent.getSerializableExtra("Collection") as Collection //passing collection
            // A missing extra becomes the text "null" through toString(), which will not equal any
            // real user id in the comparison below.
            profileId = intent.getStringExtra("profileId").toString() // passing id
            privacy = intent.getIntExtra("privacy", 0) // passing privacy


            // Only ever set to true here. For another user's collection the flag keeps whatever
            // value the view model starts with.
            if (Utils.getUserId(this) == profileId) {
                collectionViewModel.isMyProfile.value = true
            }

            // When offline this only warns. The fetch below still runs so the view model can
            // report its own outcome.
            if (Utils.isNetworkConnected(this) == ConnectivityMode.NONE) {
                Utils.noInternet(this)
            }
            //Started Fetching Posts
            collectionViewModel.fetchPosts(this, profileId)

            initializePostRecyclerView()

            // On pull to refresh, video playback is reset and a refresh is requested. The spinner
            // flag is cleared after a fixed 2000 ms, whenever the reload actually finishes.
            userCollectionBinding.srlCollectionPosts.setOnRefreshListener {
                userCollectionBinding.rvCollectionPost.resetVideoView()
                collectionViewModel.isRefreshing.value = true
                collectionViewModel.refreshPosts(this)
                Handler(Looper.getMainLooper()).postDelayed({
                    collectionViewModel.isRefreshing.value = false
                }, 2000)

            }

        } catch (exception: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, exception)
        }
    }

    /**
     * Builds a popup from R.array.CollectionMoreOptions and matches a tapped item by its title
     * against entries 0 and 1. Any further array entries are added to the menu but do nothing when
     * picked.
     */
    fun moreOptions(view: View) {
        try {
            val moreOptionMenuItems: List<String> =
                view.context.resources.getStringArray(R.array.CollectionMoreOptions).toList()
            val contextWrapper: ContextThemeWrapper =
                ContextThemeWrapper(view.context, R.style.popupMenuStyle)
            val menu = PopupMenu(contextWrapper, view)

            moreOptionMenuItems.forEach {
                menu.menu.add(it)
            }

            // The connectivity check runs at tap time, not when the menu opens. Offline taps only
            // show a red toast. The listener returns true in every case, so the tap is always
            // consumed.
            menu.setOnMenuItemClickListener {
                if (Utils.isNetworkConnected(view.context) != ConnectivityMode.NONE) {
                    when (it.title) {
                        // Entry 0 opens the rename and privacy dialog. That dialog changes privacy
                        // and collectionUpdate only once the view model confirms the edit.
                        moreOptionMenuItems[0] -> {          //Edit
                            showEditCollectionDialog()
                        }
                        moreOptionMenuItems[1] -> {          //Delete
                            // The flag must be set before finish() so that finish() sees it and
                            // returns the "CollectionResult" result to the caller.
                            collectionViewModel.deleteCollection(this) {
                                collectionUpdate = true
                                finish()
                            }
                        }
                    }
                }
                else {
                    val message = view.context.getString(R.string.noInternetConnection)
                    Utils.showToast(view.context, message, R.color.colorRed, R.drawable.ic_cross_icon)
                }

                return@setOnMenuItemClickListener true
            }
            menu.show()

        }
        catch (exception: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, exception)
        }
    }

    private fun initializePostRecyclerView() {
        // When offline this only warns. The adapters are still attached, so a later refresh has a
        // list to show results in.
        if (Utils.isNetworkConnected(this@UserCollectionActivity) == ConnectivityMode.NONE) {
            Utils.noInternet(this@UserCollectionActivity)
        }

        // A vertical LinearLayoutManager. The header and the posts scroll together as one list.
        userCollectionBinding.rvCollectionPost.apply {
            layoutManager = LinearLayoutManager(this@UserCollectionActivity)
        }

        val postAdapter = PostAdapter(
            this@UserCollectionActivity,
            this@UserCollectionActivity
        )

        // The header adapter comes first, so position 0 of the list is always the collection
        // header and the posts start at position 1.
        val concatAdapter = ConcatAdapter(
            CollectionDetailAdapter(
                this@UserCollectionActivity,
                collectionViewModel
            ),
            postAdapter
        )

        postAdapter.hasStableIds()
        // The ConcatAdapter, not postAdapter, is set on the list, so the header and post positions
        // are both counted in the list's positions.
        userCollectionBinding.rvCollectionPost.adapter = concatAdapter

        userCollectionBinding.rvCollectionPost.isNestedScrollingEnabled = false

        val posts = collectionViewModel.collectionPostsPagedList
        // Each new paged list from the view model replaces the adapter's content, and
        // PagedListAdapter diffing decides which rows change.
        posts.observe(this) { postList ->
            postAdapter.submitList(postList)
        }


        // Each time the view model reports LOADED, playAudio(false) is called on the list one
        // second later. Other states are ignored.
        collectionViewModel.postLoadState.observe(this) {
            if (it == POST_LOAD_STATE.LOADED) {
                Handler(Looper.getMainLooper()).postDelayed({
                    userCollectionBinding.rvCollectionPost.playAudio(false)
                }, 1000)
            }

        }

    }

    /**
     * Opens ChannelDialogFragment and forwards its result pair of channel info and display name
     * unchanged to onResult.
     */
    private fun openChannelDialog(
        v: Button,
        channelInfo: AddPostChannelInfo?,
        onResult: (Pair<AddPostChannelInfo?, String?>) -> Unit
    ) {
        val channelDialog = ChannelDialogFragment { onResult(it) }
        // The current selection is passed under "selected_channel_info" only when there is one;
        // with null the fragment gets no arguments at all.
        channelInfo?.let {
            val arguments = Bundle()
            arguments.putSerializable("selected_channel_info", it)
            channelDialog.arguments = arguments
        }
        channelDialog.show(supportFragmentManager, channelDialog.tag)
    }

    /**
     * Shows a searchable list of category names and reports the picked Category. An empty list
     * shows a toast and returns without a dialog, and onResult is never called in that case.
     */
    private fun openCategoryDialog(
        postDetails: PostDetails?,
        v: Button,
        itemList: MutableList<Category>,
        onResult: (Category?) -> Unit
    ) {
        if (itemList.isNullOrEmpty()) {
            Toast.makeText(
                this@UserCollectionActivity,
                getString(R.string.empty_post_category_message),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        val menuItems = itemList.map {
            it.name
        }

        // Pre-selection matches the post's category, stored as a string, against numeric ids after
        // parsing it with toLong. When nothing matches this stays null.
        var selectedCategory = itemList.filter {
            it.id == postDetails?.category?.toLong()
        }.firstOrNull()

        val dialogBuilder = AlertDialog.Builder(this@UserCollectionActivity)
        val listViewLayout: View =
            layoutInflater.inflate(R.layout.post_category_row, null)

        val cancelBtn =
            listViewLayout.findViewById<ImageView>(R.id.imgCloseDialogue)
        val categoryListSearchView =
            listViewLayout.findViewById<SearchView>(R.id.svSearchCategory)

        val lv = listViewLayout.findViewById<ListView>(R.id.listView)
        val adapter: ArrayAdapter<String?> =
            ArrayAdapter<String?>(
                this@UserCollectionActivity,
                android.R.layout.simple_list_item_1,
                menuItems
            )

        lv.adapter = adapter
        adapter.notifyDataSetChanged()

        dialogBuilder.setView(listViewLayout)
        // Declared before the listeners so they can capture it. It is assigned only after
        // create(), but the listeners cannot fire until the dialog is shown, by which time it is
        // set.
        var alertDialog: AlertDialog? = null

        // The category is looked up by the row's text, not by position. After a search filter the
        // adapter positions no longer line up with itemList. When two categories share a name, the
        // first one wins.
        lv.onItemClickListener =
            AdapterView.OnItemClickListener { _, view, _, _ ->
                val text = ((view) as TextView).text.toString()
                v.text = text
                selectedCategory = itemList.filter {
                    it.name == text
                }[0]
                alertDialog?.dismiss()
                onResult(selectedCategory)
            }

        // Typing filters the ArrayAdapter on each change. Submit returns false, so the
        // SearchView's default submit handling runs.
        categoryListSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                adapter.filter.filter(newText)
                return true
            }
        })

        cancelBtn.setOnClickListener {
            alertDialog?.dismiss()
        }

        alertDialog = dialogBuilder.create()
        alertDialog?.show()
    }

    /**
     * Dispatches on the id of the tapped view inside a try block, so any exception from these
     * actions is logged instead of crashing. Ids not listed here are ignored.
     */
    override fun onViewClick(view: View?, postDetails: PostDetails?) {
        fun openProfile() {
            val intent = Intent(this@UserCollectionActivity, UserProfileActivity::class.java)
            intent.putExtra("profileId", postDetails?.userDetails?.userId.toString())
            startActivity(intent)
        }

        // Pauses the list's player while the likes sheet is open. The sheet's close callback
        // resumes it.
        fun openPostLikes() {
            userCollectionBinding.rvCollectionPost.pausePlayer()
            val newFragment = PostLikesFragment(postDetails) {
                userCollectionBinding.rvCollectionPost.resumePlayer()
            }
            newFragment.show(supportFragmentManager, newFragment.tag)
        }

        fun openSharePostScreen() {
            // Compares the post's numeric user id with the signed-in id parsed to Long. A match
            // skips the bottom sheet and shares the post's share URL straight away.
            val isOwnPost =
                postDetails?.userDetails?.userId == Utils.getUserId(this@UserCollectionActivity)
                    .toLong()
            if (isOwnPost) {
                val sharingIntent: Intent = Intent(Intent.ACTION_SEND)
                sharingIntent.type = "text/plain"
                sharingIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    getString(R.string.share_externally)
                )
                sharingIntent.putExtra(Intent.EXTRA_TEXT, postDetails?.shareUrl)
                startActivity(
                    Intent.createChooser(
                        sharingIntent,
                        getString(R.string.share_externally)
                    )
                )
            } else {
                // For another user's post, a bottom sheet offers repost or external share. Both
                // options close the sheet before they act.
                val sharePostOptionsView: View = layoutInflater.inflate(
                    R.layout.post_share_options,
                    null
                )
                val sharePostDialog = BottomSheetDialog(
                    this@UserCollectionActivity,
                    R.style.RoundCornerBottomSheetDialogStyle
                )
                sharePostDialog.setContentView(sharePostOptionsView)

                sharePostDialog.show()

                sharePostOptionsView.findViewById<TextView>(R.id.txtRepostOption).setOnClickListener {
                    sharePostDialog.dismiss()
                    performRepost(postDetails)
                }

                sharePostOptionsView.findViewById<TextView>(R.id.txtExternalShare).setOnClickListener {
                    sharePostDialog.dismiss()
                    val sharingIntent = Intent(Intent.ACTION_SEND)
                    sharingIntent.type = "text/plain"
                    sharingIntent.putExtra(
                        Intent.EXTRA_SUBJECT,
                        getString(R.string.share_externally)
                    )
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, postDetails?.shareUrl)
                    startActivity(
                        Intent.createChooser(
                            sharingIntent,
                            getString(R.string.share_externally)
                        )
                    )
                }
            }
        }

        fun openMoreOptions() {
            // Here the ids are compared as strings rather than as numbers. A null user id turns
            // into null, which never equals the signed-in id, so those posts get the report menu.
            val isOwnPost =
                postDetails?.userDetails?.userId?.toString()
                    .equals(Utils.getUserId(this@UserCollectionActivity))
            if (isOwnPost) {
                val menuItems = resources.getStringArray(R.array.POST_MORE_OPTIONS).toList()

                val wrapper = ContextThemeWrapper(this@UserCollectionActivity, R.style.popupMenuStyle)
                val popupMenu = PopupMenu(wrapper, view)

                menuItems.forEach { popupMenu.menu.add(it) }

                // The owner's menu matches titles against POST_MORE_OPTIONS entries 0 and 1.
                // Connectivity is checked again at tap time.
                popupMenu.setOnMenuItemClickListener {
                    if (Utils.isNetworkConnected(this@UserCollectionActivity) != ConnectivityMode.NONE) {
                        when (it.title) {
                            menuItems[0] -> {   // edit post
                                performEditPost(postDetails)
                            }
                            menuItems[1] -> {   // delete post
                                // After the server confirms the delete, the whole collection list
                                // is refreshed so the removed post disappears.
                                performPostDeleteOperation(postDetails) {
                                    collectionViewModel.refreshPosts(this)
                                }
                            }
                        }
                    }
                    else {
                        val message = getString(R.string.noInternetConnection)
                        Utils.showToast(this@UserCollectionActivity, message, R.color.colorRed, R.drawable.ic_cross_icon)
                    }


                    return@setOnMenuItemClickListener true
                }
                popupMenu.show()
            }
            else {
                val menuItems = resources.getStringArray(R.array.POST_REPORT).toList()
                val wrapper = ContextThemeWrapper(this@UserCollectionActivity, R.style.popupMenuStyle)
                val popupMenu = PopupMenu(wrapper, view)

                menuItems.forEach { popupMenu.menu.add(it) }

                // The report menu maps its first entry to report type 2 and its second to report
                // type 0. The type is passed through unchanged to the report reasons request.
                popupMenu.setOnMenuItemClickListener {
                    if (Utils.isNetworkConnected(this@UserCollectionActivity) != ConnectivityMode.NONE) {
                        when (it.title) {
                            menuItems[0] -> {
                                performReportOperation(2, postDetails)
                            }
                            menuItems[1] -> {
                                performReportOperation(0, postDetails)
                            }
                        }
                    }
                    else {
                        val message = getString(R.string.noInternetConnection)
                        Utils.showToast(this@UserCollectionActivity, message, R.color.colorRed, R.drawable.ic_cross_icon)
                    }
                    return@setOnMenuItemClickListener true
                }
                popupMenu.show()
            }
        }

        try {
            when (view?.id) {
                R.id.circleImgProfileImage -> openProfile() //profile
                R.id.txtLike -> openPostLikes()     //likes
                R.id.imgSharePost -> openSharePostScreen()  //share
                R.id.imgPostMoreOption -> openMoreOptions()     // options
                // The zoom button branches on the post type ordinal. Images open a full-screen
                // pager without the tab indicator that onImgZoomClick adds. Audio sends the whole
                // PostDetails to CloudAudioActivity. Video sends only the first URL.
                R.id.imgVideoZoom -> {
                    when (postDetails?.type) {
                        PostTypes.IMAGE.ordinal -> {
                            val imageFullScreenDialog: View = layoutInflater.inflate(
                                R.layout.img_post_fullscreen_dialog,
                                null
                            )
                            val getFullScreenDialogImage =
                                Dialog(this@UserCollectionActivity, R.style.DialogTheme)
                            getFullScreenDialogImage.requestWindowFeature(Window.FEATURE_NO_TITLE)
                            getFullScreenDialogImage.setContentView(imageFullScreenDialog)
                            getFullScreenDialogImage.window?.setLayout(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )

                            val fullScreenMultipleImageAdapter = FullScreenMultipleImageAdapter(
                                this,
                                postDetails.url
                            )

                            val viewPager = imageFullScreenDialog.findViewById<ViewPager2>(R.id.vpFullScreenMultipleImagePreview)

                            viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                            viewPager.adapter = fullScreenMultipleImageAdapter

                            getFullScreenDialogImage.show()
                            imageFullScreenDialog.findViewById<ImageView>(R.id.imgFullScreenDialogClose)
                                .setOnClickListener {
                                    getFullScreenDialogImage.dismiss()
                                }
                        }
                        PostTypes.AUDIO.ordinal -> {
                            val intent = Intent(
                                this@UserCollectionActivity,
                                CloudAudioActivity::class.java
                            )
                            intent.putExtra("audio_post_url", postDetails)
                            intent.putExtra("open_audio_player_from_post", true)
                            startActivity(intent)
                        }
                        PostTypes.VIDEO.ordinal -> {
                            val intent = Intent(
                                this@UserCollectionActivity,
                                VideoPostFullScreen::class.java
                            )

                            intent.putExtra("video_url", postDetails?.url?.get(0))
                            startActivity(intent)
                        }
                    }
                }
            }
        } catch (exception: Exception) {
            exceptionLoggerViewModel.sendExceptionLogs(this, exception)
        }
    }

    /**
     * Goes through the overridden finish(), so a pending collection edit or delete result is still
     * returned to the caller.
     */
    fun backButton(view: View) {
        finish()
    }

    /**
     * The dialog appears before the reasons load. ReportOperationCallback fills the list and gives
     * the send button its listener, so taps before then do nothing, and an empty selection makes
     * send a no-op.
     */
    private fun performReportOperation(report_type: Int, postDetails: PostDetails?) {
        // Builds the dialog around the inflated binding and shows it straight away. Its progress
        // bar, send button and list are handed to the callback that the reasons request fills
        // later.
        alertDialog = AlertDialog.Builder(this@UserCollectionActivity)
        val inflater = LayoutInflater.from(this@UserCollectionActivity)
        val binding: ReportDialogNewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.report_dialog_new,
            null,
            false
        )

        val reportsListRv: RecyclerView = binding.rvReportReasonList
        val sendReportBtn: Button = binding.btSendReport
        val progressBar = binding.pbReportLoader
        val cancelBtn = binding.btCancel

        alertDialog.setView(binding.root)


        // An empty list shared with ReportOperationCallback. The callback, not this method, adds
        // the reasons the user picks.
        val selectedReports: MutableList<ReportReasonResponseData> = mutableListOf()

        // Stored in the shared dialog field, replacing any earlier dialog, so the cancel button
        // below dismisses this one.
        dialog = alertDialog.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.show()

        collectionViewModel.getReportReasonsList(
            this@UserCollectionActivity,
            report_type,
            ReportOperationCallback(
                selectedReports, this, sendReportBtn, reportsListRv, progressBar, report_type, postDetails
            )
        )

        cancelBtn.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Called from outside this class with one chosen reason. It adds the signed-in user id and a
     * ReportActionCallback that gets the progress bar, then forwards the report to the view model.
     */
    internal fun reportAction(
        it: ReportReasonResponseData,
        typeToReport: Int,
        estimatedString: String,
        progressBar: ProgressBar
    ) {
        collectionViewModel.reportAction(
            this@UserCollectionActivity,
            it,
            typeToReport,
            Utils.getUserId(this@UserCollectionActivity),
            estimatedString,
            ReportActionCallback(progressBar, this)
        )
    }

    /**
     * Opens the edit-post dialog. privacyChanged is used as a general "something changed" signal
     * that any field fires, not only privacy. Its observer recomputes whether Save is enabled by
     * comparing the current privacy, caption, category and channel with the original post.
     */
    private fun performEditPost(postDetails: PostDetails?) {
        val privacyChanged = MutableLiveData(false)
        alertDialog = AlertDialog.Builder(this@UserCollectionActivity)
        val inflater = LayoutInflater.from(this@UserCollectionActivity)
        val binding: EditPostDialogBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.edit_post_dialog,
            null,
            false
        )

        alertDialog.setView(binding.root)
        binding.postDetails = postDetails



        // Inside this method, privacy is this local string array, not the privacy field of the
        // activity.
        val privacy = resources.getStringArray(R.array.privacyList)
        // Categories come from the repository's cache. When it returns null, no category is
        // preselected.
        val categories = collectionViewModel.categoryRepository.getCategories()
        var category: Category? =
            categories?.filter {
                it.id == postDetails?.category?.toLong()
            }?.firstOrNull()

        category?.let { binding.btEditPostCategorySelect.text = it.name }

        dialog = alertDialog.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()


        // postDetails must be non-null here because of the !!. The stored privacy value is parsed
        // to an index into privacyList.
        binding.btnEditPostPrivacy.text = privacy[postDetails?.privacy!!.toInt()]
        binding.btnEditPostPrivacy.setOnClickListener {
            val wrapper = ContextThemeWrapper(this@UserCollectionActivity, R.style.popupMenuStyle)
            val popupMenu = PopupMenu(wrapper, binding.btnEditPostPrivacy)
            popupMenu.menu.add(privacy[0])
            popupMenu.menu.add(privacy[1])
            popupMenu.menu.add(privacy[2])

            popupMenu.setOnMenuItemClickListener {
                binding.btnEditPostPrivacy.text = StringUtils.capitalize(it.title.toString())
                privacyChanged.value = true
                return@setOnMenuItemClickListener true
            }
            popupMenu.show()
        }

        binding.btEditPostCategorySelect.setOnClickListener {
            openCategoryDialog(
                postDetails,
                it as Button,
                categories as MutableList<Category>
            ) { value ->
                category = value
                // Picking a category fires the same change signal, so the observer can enable Save
                // when the category differs from the original.
                privacyChanged.value = true
            }
        }

        // Tracks the channel selection for this dialog. It starts from the post's first channel
        // and is replaced when the channel picker returns.
        var channelInfo: AddPostChannelInfo? = null

        postDetails?.channel?.get(0)?.channelName?.let {
            binding.btEditPostChannelsSelect.text = it
        }

        if (postDetails != null) {
            // Reposts hide the channel button, so their channel can only keep its original value.
            if (postDetails.isRepost) {
                binding.btEditPostChannelsSelect.visibility = View.GONE
            }
        }

        if (postDetails != null) {
            channelInfo = AddPostChannelInfo(
                postDetails.channel[0].primaryId,
                postDetails.channel[0].subId
            )
        }


        // The picker gets a copy of the current selection. Its result replaces channelInfo,
        // updates the button text and fires the change signal.
        binding.btEditPostChannelsSelect.setOnClickListener {
            if (postDetails != null) {
                openChannelDialog(
                    it as Button,
                    AddPostChannelInfo(
                        channelInfo?.primaryChannelId,
                        channelInfo?.subChannelId
                    )
                ) { channel ->
                    channelInfo = channel.first
                    it.text = channel.second
                    privacyChanged.value = true
                }
            }
        }

        binding.imgCloseDialog.setOnClickListener {
            dialog.dismiss()
        }

        // The observer ignores the emitted value and recomputes each time. Observing fires once at
        // once with the initial false, which leaves Save disabled while nothing has changed.
        // Example: with an unchanged caption, privacy moved from 0 to 1 makes the AND chain false,
        // which enables Save.
        privacyChanged.observe(this) {
            binding.btEditPost.isEnabled = (
                    !(
                            postDetails?.privacy?.toInt() == privacy.indexOf(binding.btnEditPostPrivacy.text)
                                    &&
                                    postDetails.caption == binding.etEditPost.text.toString()
                                    &&
                                    (postDetails.category == category?.id.toString())
                                    &&
                                    channelInfo?.primaryChannelId == postDetails.channel[0].primaryId
                                    &&
                                    channelInfo?.subChannelId == postDetails.channel[0].subId
                            )
                    )
        }

        // Any edit of the caption re-evaluates whether the post can be saved
        binding.etEditPost.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                privacyChanged.value = true
            }
        })


        val gson = Gson()

        // Falls back to the post's first channel if nothing is selected. A caption over 4 lines
        // switches the background to white, otherwise the original background is kept. The single
        // channel is sent as a one-item JSON list.
        binding.btEditPost.setOnClickListener {
            if (channelInfo == null) {
                channelInfo = AddPostChannelInfo(
                    postDetails?.channel?.get(0)?.primaryId,
                    postDetails?.channel?.get(0)?.subId
                )
            }

            val editPostReqParams =
                EditPostReqParams(
                    Utils.getUserId(this@UserCollectionActivity),
                    postDetails?.id,
                    binding.etEditPost.text.toString().trim(),
                    if (binding.etEditPost.lineCount > 4) "#ffffff" else postDetails?.background,
                    privacy.indexOf(binding.btnEditPostPrivacy.text),
                    category?.id.toString(),
                    Utils.getHashTags(binding.etEditPost.text.toString()),
                    gson.toJson(mutableListOf(channelInfo)),
                    Utils.getDeviceInfo(this)
                )
            // The dialog closes and the list refreshes only when the view model's callback runs.
            // Offline, performEditPostOperation shows a toast and the dialog stays open.
            performEditPostOperation(editPostReqParams) {
                dialog.dismiss()
                collectionViewModel.refreshPosts(this)
            }
        }

        // Compares the caption's character count with R.integer.textPostMaxWordLength and shows a
        // toast each time the text is changed at or past that length. The text itself is not cut.
        binding.etEditPost.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                if (p0.length >= resources.getInteger(R.integer.textPostMaxWordLength)) {
                    val message = getString(R.string.maximum_limit)
                    Utils.showToast(this@UserCollectionActivity, message, R.color.colorRed, R.drawable.ic_cross_icon)
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })
    }

    /**
     * Opens a repost dialog that previews the original post through RepostInfo. The original's URL
     * and thumbnail lists are copied without null entries, and the font id defaults to 0.
     */
    private fun performRepost(postDetails: PostDetails?) {
        alertDialog = AlertDialog.Builder(this@UserCollectionActivity)
        val binding: RepostDialogBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this@UserCollectionActivity),
                R.layout.repost_dialog,
                null,
                false
            )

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
            if (postDetails?.fontId != null) postDetails.fontId else 0
        )

        binding.repostDetails = RepostInfo(
            postDetails?.userDetails,
            repostDetails
        )
        binding.txtUsername.text =
            StringUtils.capitalize(Utils.getUserName(this@UserCollectionActivity))

        val privacy = resources.getStringArray(R.array.privacyList)
        // New reposts start with the first privacy option. The request later maps the button text
        // back to an index with indexOf.
        binding.btnRepostPrivacy.text = privacy[0]

        dialog = alertDialog.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()


        binding.btnRepostPrivacy.setOnClickListener {
            val wrapper = ContextThemeWrapper(this@UserCollectionActivity, R.style.popupMenuStyle)
            val popupMenu = PopupMenu(wrapper, binding.btnRepostPrivacy)
            popupMenu.menu.add(privacy[0])
            popupMenu.menu.add(privacy[1])
            popupMenu.menu.add(privacy[2])

            popupMenu.setOnMenuItemClickListener {
                binding.btnRepostPrivacy.text = StringUtils.capitalize(it.title.toString())
                return@setOnMenuItemClickListener true
            }
            popupMenu.show()
        }

        binding.imgCloseDialog.setOnClickListener {
            dialog.dismiss()
        }

        // Builds the request from the signed-in id parsed to Long, the original post's id and
        // category, and the trimmed caption with its hashtags.
        binding.btRepost.setOnClickListener {
            val repostRequestParams = RepostRequestParams(
                Utils.getUserId(this@UserCollectionActivity).toLong(),
                postDetails?.id,
                binding.etRepost.text.toString().trim(),
                privacy.indexOf(binding.btnRepostPrivacy.text),
                Utils.getHashTags(binding.etRepost.text.toString()),
                postDetails?.category,
                "0",
                Utils.getDeviceInfo(this)
            )
            // Only closes the dialog on reply. Unlike edit and delete, a repost does not refresh
            // this collection's list.
            performRepostOperation(repostRequestParams) {
                dialog.dismiss()
            }
        }

        // Same length warning as the edit dialog: a toast at or past the limit, with no
        // truncation.
        binding.etRepost.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                if (p0.length >= resources.getInteger(R.integer.textPostMaxWordLength)) {
                    val message = getString(R.string.maximum_limit)
                    Utils.showToast(this@UserCollectionActivity, message, R.color.colorRed, R.drawable.ic_cross_icon)
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

    }

    /**
     * Shows a non-cancelable confirmation dialog. The request is built before the connectivity
     * check. Offline, only a toast appears and onResult is never called.
     */
    fun performPostDeleteOperation(postDetails: PostDetails?, onResult: (DeletePostResponse?) -> Unit) {
        val params = DeletePostParams(
            Utils.getUserId(this),
            postDetails?.id,
            Utils.getDeviceInfo(this)
        )

        if (Utils.isNetworkConnected(this@UserCollectionActivity) != ConnectivityMode.NONE) {
            val title = getString(R.string.delete_post_title)
            val message = getString(R.string.delete_post_content)
            val positiveButtonText = getString(R.string.delete)
            val negativeButtonText = getString(R.string.cancel)

            val dialogBinding = Utils.showLottieDialog(
                this@UserCollectionActivity,
                R.raw.deletepost,
                title,
                message,
                positiveButtonText,
                negativeButtonText
            )
            val dialog = androidx.appcompat.app.AlertDialog.Builder(this@UserCollectionActivity)
                .setView(dialogBinding)
                .show()

            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setCancelable(false)

            // The confirm button starts the delete but leaves the dialog open. It closes, and
            // onResult runs, only when the view model calls back, and the response passed on may
            // be null.
            dialogBinding.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
                collectionViewModel.deletePost(
                    this,
                    params
                ) {
                    dialog.dismiss()
                    onResult(it)
                }
            }

            dialogBinding.findViewById<Button>(R.id.buttonSecond).setOnClickListener {
                dialog.dismiss()
            }
        } else {
            val message = getString(R.string.noInternetConnection)
            Utils.showToast(this@UserCollectionActivity, message, R.color.colorRed, R.drawable.ic_cross_icon)
        }
    }

    /**
     * A thin wrapper: when online it forwards the view model's reply, which may be null, to
     * onResult. Offline it shows a toast and never calls onResult.
     */
    fun performRepostOperation(repostRequestParams: RepostRequestParams, onResult: (RepostResponse?) -> Unit) {
        if (Utils.isNetworkConnected(this@UserCollectionActivity) != ConnectivityMode.NONE) {
            collectionViewModel.repost(
                this@UserCollectionActivity,
                repostRequestParams
            ) {
                onResult(it)
            }
        }
        else {
            val message = getString(R.string.noInternetConnection)
            Utils.showToast(this@UserCollectionActivity, message, R.color.colorRed, R.drawable.ic_cross_icon)
        }
    }

    /**
     * Same pattern as performRepostOperation. The caller's onResult runs only after a request was
     * actually sent and answered.
     */
    fun performEditPostOperation(editPostReqParams: EditPostReqParams, onResult: (EditPostResponse?) -> Unit) {
        if (Utils.isNetworkConnected(this@UserCollectionActivity) != ConnectivityMode.NONE) {
            collectionViewModel.editPost(
                this@UserCollectionActivity,
                editPostReqParams
            ) {
                onResult(it)
            }
        }
        else {
            val message = getString(R.string.noInternetConnection)
            Utils.showToast(this@UserCollectionActivity, message, R.color.colorRed, R.drawable.ic_cross_icon)
        }
    }

    /**
     * Opens the post's images full screen at the tapped index. A null postDetails does nothing.
     */
    override fun onImgZoomClick(index: Int, postDetails: PostDetails?) {
        if (postDetails != null) {
            val imageFullScreenDialog: View = layoutInflater.inflate(
                R.layout.img_post_fullscreen_dialog,
                null
            )
            val getFullScreenDialogImage =
                Dialog(this@UserCollectionActivity, R.style.DialogTheme)
            getFullScreenDialogImage.requestWindowFeature(Window.FEATURE_NO_TITLE)
            getFullScreenDialogImage.setContentView(imageFullScreenDialog)
            getFullScreenDialogImage.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )



            val tabLayout = imageFullScreenDialog.findViewById<TabLayout>(R.id.tabLayoutFullScreenImages)
            val viewPager = imageFullScreenDialog.findViewById<ViewPager2>(R.id.vpFullScreenMultipleImagePreview)
            val adapter = FullScreenMultipleImageAdapter(this, postDetails.url)
            viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
            viewPager.adapter = adapter
            // Set after the adapter is attached, so the pager opens on the tapped image instead of
            // the first one.
            viewPager.currentItem = index

            // The tab callback sets nothing on each tab. The mediator is used only to keep the tab
            // indicator in step with the pager.
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            }.attach()

            // With fewer than 2 images there is nothing to page through, so the indicator is
            // hidden.
            if (postDetails.url.size < 2) {
                tabLayout.visibility = View.GONE
            }

            getFullScreenDialogImage.show()
            imageFullScreenDialog.findViewById<ImageView>(R.id.imgFullScreenDialogClose)
                .setOnClickListener {
                    getFullScreenDialogImage.dismiss()
                }
        }
    }

    /**
     * onResult runs only when the reply is non-null and its status is true. On a failed reply, or
     * offline, the row never hears back from here.
     */
    override fun onLikeClicked(
        view: View,
        isLiked: Boolean,
        postDetails: PostDetails?,
        onResult: (PostLikeActionResponseData) -> Unit
    ) {
        if (Utils.isNetworkConnected(this@UserCollectionActivity) != ConnectivityMode.NONE) {
            collectionViewModel.performLikeAction(
                this@UserCollectionActivity,
                isLiked,
                postDetails?.id.toString()
            ) {
                if (it != null && it.status) onResult(it.data)
            }
        }
        else {
            val message = getString(R.string.noInternetConnection)
            Utils.showToast(this@UserCollectionActivity, message, R.color.colorRed, R.drawable.ic_cross_icon)
        }
    }

    /**
     * Shows CollectionFragment for the post and forwards its Boolean result to the row unchanged.
     */
    override fun onCollectionLongClick(postDetails: PostDetails?, onResult: (Boolean) -> Unit) {
        val newFragment = CollectionFragment(postDetails) { onResult(it) }
        newFragment.show(supportFragmentManager, newFragment.tag)
    }

    /**
     * Sends the signed-in id, the post id and the device info. onResult gets true only when the
     * reply's status is true; a null reply counts as false.
     */
    override fun addPostToCollectionDefault(
        postDetails: PostDetails?,
        onResult: (Boolean) -> Unit
    ) {
        val request = AddToCollectionRequest(
            Utils.getUserId(this@UserCollectionActivity),
            postDetails?.id,
            0,
            Utils.getDeviceInfo(this)
        )

        if (Utils.isNetworkConnected(this@UserCollectionActivity) != ConnectivityMode.NONE) {
            collectionViewModel.addToDefaultCollection(
                this@UserCollectionActivity,
                request
            ) {
                onResult(it?.status == true)
            }
        }
        else {
            val message = getString(R.string.noInternetConnection)
            Utils.showToast(this@UserCollectionActivity, message, R.color.colorRed, R.drawable.ic_cross_icon)
        }
    }

    /**
     * Offline, only a toast appears and onResult is not called.
     */
    override fun removePostFromDefaultCollection(postDetails: PostDetails?, onResult: (Boolean) -> Unit) {
        val request = AddToCollectionRequest(
            Utils.getUserId(this@UserCollectionActivity),
            postDetails?.id,
            0,
            Utils.getDeviceInfo(this)
        )

        if (Utils.isNetworkConnected(this@UserCollectionActivity) != ConnectivityMode.NONE) {
            // A post marked isDefault is removed from the default collection straight away. Any
            // other post first gets a confirmation to remove it from all collections.
            if (postDetails?.isDefault == true) {

                collectionViewModel.removePostFromCollection(
                    this@UserCollectionActivity,
                    request,
                    RemovePostFromDefaultCollectionCallback(onResult, this)
                )

            } else {

                //Ask User for removing post from all collection
                val title = getString(R.string.post_remove_from_collection_dialog_title)
                val message = getString(R.string.post_remove_from_collection_dialog_content)
                val positiveButtonText = getString(R.string.remove)
                val negativeButtonText = getString(R.string.cancel)


                val dialogBinding = Utils.showImgDialog(
                    this@UserCollectionActivity,
                    R.drawable.ic_request,
                    title,
                    message,
                    positiveButtonText,
                    negativeButtonText
                )

                val dialog = androidx.appcompat.app.AlertDialog.Builder(this@UserCollectionActivity)
                    .setView(dialogBinding)
                    .show()
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setCancelable(false)

                // Confirming sends the remove-from-all request. The callback gets the dialog so it
                // can close it and report the outcome through onResult.
                dialogBinding.findViewById<Button>(R.id.buttonFirst).setOnClickListener {
                    val param = RemoveFromAllCollectionParam(
                        Utils.getUserId(this),
                        postDetails?.id,
                        false,
                        Utils.getDeviceInfo(this)
                    )
                    collectionViewModel.removePostFromAllCollection(
                        this,
                        param,
                        RemovePostFromAllCollectionsCallback(dialog, onResult, this)
                    )
                }

                // Cancelling reports false, so the row can restore its saved state.
                dialogBinding.findViewById<Button>(R.id.buttonSecond).setOnClickListener {
                    dialog.dismiss()
                    onResult(false)
                }
            }
        } else {
            val message = getString(R.string.noInternetConnection)
            Utils.showToast(this@UserCollectionActivity, message, R.color.colorRed, R.drawable.ic_cross_icon)
        }

    }

    /**
     * Opens the original post of a repost by id. A null id is passed as a null Serializable extra.
     */
    override fun onRepostClick(repostInfo: RepostInfo) {
        val intent = Intent(this, SinglePostScreen::class.java)
        intent.putExtra(SinglePostScreen.SINGLE_POST_DETAILS, repostInfo.repostDetails?.id as Serializable?)
        startActivity(intent)
    }

    /**
     * The player is paused while comments are open and resumed when the sheet closes. The sheet's
     * Long result reaches onResult only when it is non-null.
     */
    override fun onCommentClick(postDetails: PostDetails?, onResult: (Long) -> Unit) {
        userCollectionBinding.rvCollectionPost.pausePlayer()
        val newFragment = PostCommentFragment(postDetails) {
            userCollectionBinding.rvCollectionPost.resumePlayer()
            it?.let(onResult)
        }
        val bundle = Bundle()
        newFragment.arguments = bundle
        newFragment.show(supportFragmentManager, newFragment.tag)
    }

    /**
     * Edits the collection's name and privacy. An empty or blank name shows a toast and keeps the
     * dialog open. Otherwise the dialog closes at once, and privacy and collectionUpdate change
     * only when the view model's callback runs.
     */
    fun showEditCollectionDialog() {
        val dialog = Dialog(this@UserCollectionActivity, 0)
        val editCollectionView: View = layoutInflater.inflate(R.layout.edit_collection_dialog, null)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(editCollectionView)
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(true)

        val editCollectionName = dialog.findViewById<EditText>(R.id.etCollectionName)
        val editCollectionDone = dialog.findViewById<Button>(R.id.btnDoneCollection)
        val editCollectionPrivacy = dialog.findViewById<TextView>(R.id.btnCollectionPrivacy)

        // Shows the current privacy by indexing the privacy list, so privacy must be a valid index
        // into that array.
        editCollectionPrivacy.text = collectionPrivacyList[privacy]
        var selectedPrivacy = privacy

        editCollectionPrivacy.setOnClickListener {
            val wrapper = ContextThemeWrapper(this@UserCollectionActivity, R.style.popupMenuStyle)
            val popupMenu = PopupMenu(wrapper, editCollectionPrivacy)
            popupMenu.menu.add(collectionPrivacyList[0])
            popupMenu.menu.add(collectionPrivacyList[1])
            popupMenu.menu.add(collectionPrivacyList[2])

            popupMenu.setOnMenuItemClickListener {
                editCollectionPrivacy.text = StringUtils.capitalize(it.title.toString())
                // The picked option is kept for this dialog and applied to privacy only when the
                // edit completes. finish() sends privacy whenever collectionUpdate is true.
                selectedPrivacy = collectionPrivacyList.indexOf(it.title.toString())
                return@setOnMenuItemClickListener true
            }
            popupMenu.show()
        }

        // Prefills the current name from the view model's collection. A null collection leaves the
        // field empty.
        editCollectionName.setText(collectionViewModel.collection.value?.collectionName)
        dialog.show()

        editCollectionDone.setOnClickListener {
            if (editCollectionName.text.toString().trim() == "") {
                Utils.makeToast(this, getString(R.string.empty_collection_name_warning))
            }
            else {
                collectionViewModel.editCollection(this, selectedPrivacy, editCollectionName.text.toString()) {
                    privacy = selectedPrivacy
                    collectionUpdate = true
                }

                dialog.dismiss()
            }
        }
        val cancelBtn = dialog.findViewById<Button>(R.id.btnCancelCollection)

        cancelBtn.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Releases the list's player when the activity is destroyed. onPause and onResume below pause
     * and resume it around visibility changes.
     */
    override fun onDestroy() {
        super.onDestroy()
        userCollectionBinding.rvCollectionPost.releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        userCollectionBinding.rvCollectionPost.pausePlayer()
    }

    override fun onResume() {
        super.onResume()
        userCollectionBinding.rvCollectionPost.resumePlayer()
    }

    /**
     * Only a completed edit or delete sets a result: RESULT_FIRST_USER with "CollectionResult"
     * true and the privacy index. Otherwise no result is set, and the caller receives
     * Activity.RESULT_CANCELED.
     */
    override fun finish() {
        if (collectionUpdate) {
            val returnIntent = Intent()
            returnIntent.putExtra("CollectionResult", true)
            returnIntent.putExtra("privacy", privacy)
            setResult(Activity.RESULT_FIRST_USER, returnIntent)
        }
        super.finish()
    }
}
